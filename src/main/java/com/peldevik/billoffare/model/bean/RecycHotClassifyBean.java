/*
 * Pairs an int image resource with a class id. Both are set at construction and can be changed
 * through setters, and the class is Serializable so instances can go through standard Java
 * serialization.
 */
package com.peldevik.billoffare.model.bean;

import java.io.Serializable;

public class RecycHotClassifyBean implements Serializable {

    private int img_resource;

    private int classid;

    public RecycHotClassifyBean(int img_resource, int classid) {
        this.img_resource = img_resource;
        this.classid = classid;
    }

    public int getImg_resource() {
        return img_resource;
    }

    public void setImg_resource(int img_resource) {
        this.img_resource = img_resource;
    }

    public int getClassid() {
        return classid;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }
}
