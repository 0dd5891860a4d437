/*
 * Search result item whose toString gives the name shown in list rows.
 */
package com.model;

public class Product {
    public String id;
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
