/*
 * Holds the three category strings of one saved favorite. English_Favorite joins them as englishk,
 * then category1, category2 and category3 separated by underscores, to name that phrase's string
 * resource.
 */
package com.evnelor.icsenglish;

/**
 * One Favorite row: its three category columns, read as strings.
 */
public class Presentation {
    String category1;
    String category2;
    String category3;

    public Presentation(String category1, String category2, String category3) {
        this.category1 = category1;
        this.category2 = category2;
        this.category3 = category3;
    }

    public String getCategory1() {
        return category1;
    }

    public String getCategory2() {
        return category2;
    }

    public String getCategory3() {
        return category3;
    }
}
