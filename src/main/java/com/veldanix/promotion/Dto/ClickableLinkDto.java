/*
 * A plain JSON holder that pairs a link target with the text shown for it.
 */
package com.veldanix.promotion.Dto;

/**
 * A link that the consent pop-up shows under Header.
 */
public class ClickableLinkDto {
    public String Link;
    public String Header;
}
