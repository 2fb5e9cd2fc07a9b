package com.peldevik.billoffare.model.bean;

import com.peldevik.billoffare.model.gen.DaoSession;

import org.greenrobot.greendao.DaoException;

import java.util.List;

/**
 * A collected menu, the entity of RECYC_COLLECT_MENU_BEAN (see RecycCollectMenuBeanDao): its name,
 * its recipe count and up to four cover images. Its recipes are the RecycMenuDetailsBean rows
 * whose menuId is this id.
 */
public class RecycCollectMenuBean {

    private Long id;
    private String img_1;
    private String img_2;
    private String img_3;
    private String img_4;
    private String menu_name;
    private int menu_num;

    /**
     * Set by the DAO when the entity is loaded or inserted; getMenuDetailsBeans reads through it.
     */
    private DaoSession daoSession;

    public RecycCollectMenuBean(Long id, String img_1, String img_2, String img_3, String img_4, String menu_name, int menu_num) {
        this.id = id;
        this.img_1 = img_1;
        this.img_2 = img_2;
        this.img_3 = img_3;
        this.img_4 = img_4;
        this.menu_name = menu_name;
        this.menu_num = menu_num;
    }

    public RecycCollectMenuBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImg_1() {
        return img_1;
    }

    public void setImg_1(String img_1) {
        this.img_1 = img_1;
    }

    public String getImg_2() {
        return img_2;
    }

    public void setImg_2(String img_2) {
        this.img_2 = img_2;
    }

    public String getImg_3() {
        return img_3;
    }

    public void setImg_3(String img_3) {
        this.img_3 = img_3;
    }

    public String getImg_4() {
        return img_4;
    }

    public void setImg_4(String img_4) {
        this.img_4 = img_4;
    }

    public String getMenu_name() {
        return menu_name;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    public int getMenu_num() {
        return menu_num;
    }

    public void setMenu_num(int menu_num) {
        this.menu_num = menu_num;
    }

    /**
     * The menu's recipes, read from the database on each call. Throws DaoException for an entity
     * that no DAO has loaded or inserted.
     */
    public List<RecycMenuDetailsBean> getMenuDetailsBeans() {
        if (daoSession == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        return daoSession.getRecycMenuDetailsBeanDao()._queryRecycCollectMenuBean_MenuDetailsBeans(id);
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
