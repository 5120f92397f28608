/*
 * Mutable holder that pairs a display name with an int icon value.
 */
package com.talmera.model;

public class Menu {
    public String name;
    public int icon;
}
