package com.peldevik.billoffare.model.bean;

/**
 * A recipe collected into a menu, the entity of RECYC_MENU_DETAILS_BEAN (see
 * RecycMenuDetailsBeanDao). menuId is the id of its RecycCollectMenuBean. isCheckShow tells the
 * menu page to show the row's checkbox (manage mode).
 */
public class RecycMenuDetailsBean {

    private Long id;
    private Long menuId;
    private int classid;
    private String img_url;
    private String name;
    private boolean isCheckShow;

    public RecycMenuDetailsBean(Long id, Long menuId, int classid, String img_url, String name, boolean isCheckShow) {
        this.id = id;
        this.menuId = menuId;
        this.classid = classid;
        this.img_url = img_url;
        this.name = name;
        this.isCheckShow = isCheckShow;
    }

    public RecycMenuDetailsBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMenuId() {
        return menuId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }

    public int getClassid() {
        return classid;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getIsCheckShow/setIsCheckShow (used by the DAO) and isCheckShow/setCheckShow (used by the
     * screens) read and write the same field.
     */
    public boolean getIsCheckShow() {
        return isCheckShow;
    }

    public void setIsCheckShow(boolean isCheckShow) {
        this.isCheckShow = isCheckShow;
    }

    public boolean isCheckShow() {
        return isCheckShow;
    }

    public void setCheckShow(boolean checkShow) {
        isCheckShow = checkShow;
    }
}
