/*
 * Gson fills these public fields from the policies JSON. PopUpStrings nests the pop-up's texts,
 * its extra text blocks and its links, and any key missing from the JSON leaves its field null.
 */
package com.veldanix.promotion.Dto;

import java.util.List;

/**
 * What the consent pop-up shows. Field names are the JSON keys.
 */
public class PopUpSettingsDto {
    public PopUpStringsDto PopUpStrings;

    public static class PopUpStringsDto {
        public String Header;
        public String Description;
        public String ActionText;
        public List<ExtraTextDto> ExtraTexts;
        public List<ClickableLinkDto> ClickableLinks;
    }

    public static class ExtraTextDto {
        public String Header;
        public String Text;
    }
}
