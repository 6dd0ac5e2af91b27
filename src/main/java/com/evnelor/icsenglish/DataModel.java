package com.evnelor.icsenglish;

/**
 * One phrase row: the text it shows and its feature, the resource name such as "englishk1_1_3".
 */
public class DataModel {
    String name;
    String feature;

    public DataModel(String name, String feature) {
        this.name = name;
        this.feature = feature;
    }

    public String getName() {
        return name;
    }

    public String getFeature() {
        return feature;
    }
}
