/*
 * The top-level model that JSONLoader parses and writes; a missing key leaves its field false or
 * null.
 */
package com.veldanix.promotion.Dto;

/**
 * The consent policies of a game, as the promotion server sends them. Field names are the JSON
 * keys.
 */
public class PopUpWindowDto {
    public boolean IsFirstPopUpAvailable;
    public PopUpSettingsDto PopUpSettings;
}
