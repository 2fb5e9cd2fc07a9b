package com.peldevik.billoffare.model.bean;

/**
 * A named entry of a tab or text list. classid holds a class id for the class tabs and a recipe
 * id for the recipe lists.
 */
public class RecycTabBean {

    private String name;
    private boolean isSelect;
    private int classid;

    public RecycTabBean(String name, boolean isSelect, int classid) {
        this.name = name;
        this.isSelect = isSelect;
        this.classid = classid;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getClassid() {
        return classid;
    }
}
