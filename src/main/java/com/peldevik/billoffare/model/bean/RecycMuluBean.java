/*
 * Holds a position string, a title, an optional description and a selection flag for one list
 * entry; the flag is set independently of the text fields.
 */
package com.peldevik.billoffare.model.bean;

public class RecycMuluBean {


    /**
     * 属性、成员变量都是私有的
     *
     * 方法都是公有的
     *
     * 这种成员变量私有，方法公有的形式就是 封装
     */

    private String position;

    private String tv_title;
    private String tv_description;

    /**
     * Starts as false in every constructor, since none of them assigns it.
     */
    private boolean isSelect;



    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Leaves every String null and isSelect false until the setters are called.
     */
    public RecycMuluBean(){

    }
    /**
     * Leaves tv_description null, so readers of getTv_description must handle null.
     */
    public RecycMuluBean(String position, String tv_title) {

        this.position = position;
        this.tv_title = tv_title;
    }

    public RecycMuluBean(String position,String tv_title,  String tv_description) {

        this.position = position;
        this.tv_title = tv_title;
        this.tv_description = tv_description;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTv_title() {
        return tv_title;
    }

    public void setTv_title(String tv_title) {
        this.tv_title = tv_title;
    }

    public String getTv_description() {
        return tv_description;
    }

    public void setTv_description(String tv_description) {
        this.tv_description = tv_description;
    }

}
