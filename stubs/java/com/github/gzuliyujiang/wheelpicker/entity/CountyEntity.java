// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker), not served: a small working replacement with the members this app calls.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity {
    private final String name;

    public CountyEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
