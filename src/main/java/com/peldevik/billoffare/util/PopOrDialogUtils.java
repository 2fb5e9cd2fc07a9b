/*
 * Builds bottom-anchored popup windows and a delete-confirmation dialog for a recipe app. The
 * three menu popups list the saved menus from CollectMenuDaoUtil in a RecyclerView. Tapping a menu
 * stores the chosen recipe or recipes as RecycMenuDetailsBean rows through MenuDetailsDaoUtil. It
 * then raises the menu's count, fills its first blank thumbnail slot, saves the menu and posts
 * "UPDATE_COLLECT_MENU" on LiveDataBus. Every popup dims the host window to alpha 0.4 when opened
 * and restores 1.0 in its dismiss listener, so context must be an Activity. showMore and
 * showDelete report the user's choice through PopMoreListener and OnConfirmListener.
 */
package com.peldevik.billoffare.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldevik.billoffare.R;
import com.peldevik.billoffare.adapter.RecycMenuAdapter;
import com.peldevik.billoffare.databinding.LayoutPopEditBinding;
import com.peldevik.billoffare.databinding.LayoutPopMenuBinding;
import com.peldevik.billoffare.databinding.LayoutToastCustomViewBinding;
import com.peldevik.billoffare.model.bean.BillByClassidBean;
import com.peldevik.billoffare.model.bean.BillDetailsByidBean;
import com.peldevik.billoffare.model.bean.RecycCollectMenuBean;
import com.peldevik.billoffare.model.bean.RecycMenuDetailsBean;
import com.peldevik.billoffare.model.collectMenuDaoUtil.CollectMenuDaoUtil;
import com.peldevik.billoffare.model.menuDetailsDaoUtil.MenuDetailsDaoUtil;
import com.peldevik.billoffare.ui.activity.EditMenuActivity;
import com.peldevik.billoffare.widget.PerfectClickListener;
import com.xinqidian.adcommon.bus.LiveDataBus;
import com.xinqidian.adcommon.util.DensityUtil;
import com.xinqidian.adcommon.util.ToastUtils;

import java.util.List;

//弹看窗、dialog工具类
public class PopOrDialogUtils {

    /**
     * 收藏的菜单
     */
    public static void showMenu(Context context, int resId, BillByClassidBean lists, int position) {
        //当前点击的菜谱bean
        BillByClassidBean.ResultBean.ListBean listBean = lists.getResult().getList().get(position);
        // Both DAO helpers are created per call and captured by the click handlers. The handlers
        // keep using them for as long as the popup stays open.
        CollectMenuDaoUtil collectMenuDaoUtil = new CollectMenuDaoUtil(context);
        MenuDetailsDaoUtil menuDetailsDaoUtil = new MenuDetailsDaoUtil(context);
        // The menu list is read once when the popup opens. The adapter shows this same list
        // object, so changes the click handler makes to its entries appear in the rows after
        // notifyItemChanged.
        final List<RecycCollectMenuBean> collectMenuBeans = collectMenuDaoUtil.queryAll();
        final RecycMenuAdapter adapter = new RecycMenuAdapter(R.layout.layout_item_recyc_menu, collectMenuBeans);
        LayoutPopMenuBinding popMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_pop_menu, null, false);
        // The constructor's focusable argument is true, but setFocusable(false) below overrides it
        // before the popup is shown.
        PopupWindow mPopWindow = new PopupWindow(popMenuBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置屏幕透明度
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        // The cast fails with ClassCastException unless context is an Activity. The 0.4 alpha
        // applies to the whole host window, which fades the screen behind the popup.
        lp.alpha = 0.4f;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(false);
        // The empty drawable gives the popup a background, paired with setOutsideTouchable(true)
        // so a touch outside the popup dismisses it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every way of closing the popup ends here: an outside touch, or the add-menu
                // button calling dismiss. Either way the host window's alpha returns to full
                // opacity.
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1.0f;
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        View rootView = LayoutInflater.from(context).inflate(resId, null);
        // Gravity.BOTTOM with zero x and y offsets places the full-width popup against the bottom
        // edge of the screen.
        mPopWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        mPopWindow.update();
        popMenuBinding.recycMenu.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        popMenuBinding.recycMenu.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
                // pos is the adapter position and indexes straight into collectMenuBeans, because
                // the adapter was built on that list. The query returns the recipes already stored
                // under that menu's id.
                List<RecycMenuDetailsBean> beans = menuDetailsDaoUtil.queryChildrenDataAccordField(collectMenuBeans.get(pos).getId());
                for (int i = 0; i < beans.size(); i++) {
                    // Duplicates are detected by recipe name only. On the first match a toast
                    // appears and the handler returns, with nothing inserted and the count left
                    // unchanged.
                    if (StringUtils.equals(listBean.getName(), beans.get(i).getName())) {
                        ToastUtils.show("该菜谱已收藏");
                        return;
                    }
                }
                // The new row links the recipe to the menu through menuId. The list item's pic
                // becomes the row's img_url.
                RecycMenuDetailsBean detailsBean = new RecycMenuDetailsBean();
                detailsBean.setMenuId(collectMenuBeans.get(pos).getId());
                detailsBean.setName(listBean.getName());
                detailsBean.setClassid(listBean.getClassid());
                detailsBean.setImg_url(listBean.getPic());
                menuDetailsDaoUtil.insert(detailsBean);
                ToastUtils.show("收藏成功");
                //更新数量、缩略图数据
                RecycCollectMenuBean menuBean = collectMenuBeans.get(pos);
                // The four thumbnail slots are filled in order, and isSpace treats null or
                // whitespace-only as empty. For example, with img_1 set and img_2 null, the
                // picture goes into img_2. When all four slots hold values, no thumbnail changes
                // but the count still goes up.
                if (StringUtils.isSpace(collectMenuBeans.get(pos).getImg_1())) {
                    menuBean.setImg_1(listBean.getPic());
                } else if (StringUtils.isSpace(collectMenuBeans.get(pos).getImg_2())) {
                    menuBean.setImg_2(listBean.getPic());
                } else if (StringUtils.isSpace(collectMenuBeans.get(pos).getImg_3())) {
                    menuBean.setImg_3(listBean.getPic());
                } else if (StringUtils.isSpace(collectMenuBeans.get(pos).getImg_4())) {
                    menuBean.setImg_4(listBean.getPic());
                }
                // The count tracks the number of recipes inserted through this path, rising by one
                // for each successful insert.
                menuBean.setMenu_num(menuBean.getMenu_num() + 1);
                // The menu is saved first, and only then is its single row redrawn. After that, a
                // null value is posted on the bus purely as a signal for observers of
                // "UPDATE_COLLECT_MENU".
                collectMenuDaoUtil.update(menuBean);
                baseQuickAdapter.notifyItemChanged(pos);
                //通知更新收藏的菜谱
                LiveDataBus.get().with("UPDATE_COLLECT_MENU").postValue(null);
            }
        });
        // Opens EditMenuActivity with the boolean extra "add" set to true.
        popMenuBinding.tvAddMenu.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //跳到编辑菜单界面
                Bundle bundle = new Bundle();
                bundle.putBoolean("add", true);
                Intent intent = new Intent(context, EditMenuActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                // Dismissing after startActivity runs the dismiss listener, so the host window is
                // undimmed when the user comes back.
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * 收藏的菜单
     */
    public static void showMoveMenu(Context context, int resId, List<RecycMenuDetailsBean> beans) {
        // Uses the same popup as showMenu, but copies a whole list of recipes into the tapped menu
        // instead of a single one.
        CollectMenuDaoUtil collectMenuDaoUtil = new CollectMenuDaoUtil(context);
        MenuDetailsDaoUtil menuDetailsDaoUtil = new MenuDetailsDaoUtil(context);
        final List<RecycCollectMenuBean> collectMenuBeans = collectMenuDaoUtil.queryAll();
        final RecycMenuAdapter adapter = new RecycMenuAdapter(R.layout.layout_item_recyc_menu, collectMenuBeans);
        LayoutPopMenuBinding popMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_pop_menu, null, false);
        PopupWindow mPopWindow = new PopupWindow(popMenuBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置屏幕透明度
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.4f;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(false);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1.0f;
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        View rootView = LayoutInflater.from(context).inflate(resId, null);
        mPopWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        mPopWindow.update();
        popMenuBinding.recycMenu.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        popMenuBinding.recycMenu.setAdapter(adapter);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The existing entries are read once, before the loop, and the list is not
                // extended as rows are inserted. As a result, two entries in beans with the same
                // name are both inserted.
                final List<RecycMenuDetailsBean> dataBeans = menuDetailsDaoUtil.queryChildrenDataAccordField(collectMenuBeans.get(position).getId());
                for (RecycMenuDetailsBean bean : beans) {
                    //已在该菜单中的菜谱跳过
                    boolean isNew = true;
                    // The inner loop does not break. isNew ends up false if any stored recipe has
                    // the same name.
                    for (int i = 0; i < dataBeans.size(); i++) {
                        if (StringUtils.equals(dataBeans.get(i).getName(), bean.getName())) {
                            isNew = false;
                        }
                    }
                    // A recipe that is already present is skipped silently. It gets no toast and
                    // no count change.
                    if (!isNew) {
                        continue;
                    }
                    RecycMenuDetailsBean detailsBean = new RecycMenuDetailsBean();
                    detailsBean.setMenuId(collectMenuBeans.get(position).getId());
                    detailsBean.setName(bean.getName());
                    detailsBean.setClassid(bean.getClassid());
                    detailsBean.setImg_url(bean.getImg_url());
                    // Each new recipe runs its own insert, count increment, update, row refresh,
                    // bus post and toast. For example, if three recipes are passed and one already
                    // exists, there are two inserts, menu_num rises by 2 and two toasts are shown.
                    menuDetailsDaoUtil.insert(detailsBean);
                    //更新数量、缩略图数据
                    RecycCollectMenuBean menuBean = collectMenuBeans.get(position);
                    // Because menuBean persists across iterations, successive recipes fill
                    // successive blank slots. With all four slots empty and three new recipes,
                    // img_1, img_2 and img_3 are filled in that order.
                    if (StringUtils.isSpace(collectMenuBeans.get(position).getImg_1())) {
                        menuBean.setImg_1(bean.getImg_url());
                    } else if (StringUtils.isSpace(collectMenuBeans.get(position).getImg_2())) {
                        menuBean.setImg_2(bean.getImg_url());
                    } else if (StringUtils.isSpace(collectMenuBeans.get(position).getImg_3())) {
                        menuBean.setImg_3(bean.getImg_url());
                    } else if (StringUtils.isSpace(collectMenuBeans.get(position).getImg_4())) {
                        menuBean.setImg_4(bean.getImg_url());
                    }
                    menuBean.setMenu_num(menuBean.getMenu_num() + 1);
                    collectMenuDaoUtil.update(menuBean);
                    baseQuickAdapter.notifyItemChanged(position);
                    //通知更新收藏的菜谱
                    LiveDataBus.get().with("UPDATE_COLLECT_MENU").postValue(null);
                    //收藏成功提示
                    LayoutToastCustomViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_toast_custom_view, null, false);
                    // The custom toast shows the menu's first thumbnail as its background, next to
                    // the menu's name.
                    Glide.with(context).load(menuBean.getImg_1()).into(binding.ivToastBg);
                    binding.tvToast.setText("成功添加至" + menuBean.getMenu_name());
                    // The fully qualified blankj ToastUtils is used because it can show a custom
                    // view. This avoids the imported adcommon ToastUtils, which the other methods
                    // use for plain text.
                    com.blankj.utilcode.util.ToastUtils.make().show(binding.getRoot());
                }
            }
        });
        // Same add-menu action as in showMenu: it opens EditMenuActivity in add mode and then
        // dismisses, which restores the window alpha.
        popMenuBinding.tvAddMenu.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //跳到编辑菜单界面
                Bundle bundle = new Bundle();
                bundle.putBoolean("add", true);
                Intent intent = new Intent(context, EditMenuActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * 收藏的菜单
     */
    public static void showMenuById(Context context, int resId, BillDetailsByidBean billDetailsByidBean) {
        // Same flow as showMenu. The only difference is that the recipe comes from
        // billDetailsByidBean.getResult() instead of a list position.
        CollectMenuDaoUtil collectMenuDaoUtil = new CollectMenuDaoUtil(context);
        MenuDetailsDaoUtil menuDetailsDaoUtil = new MenuDetailsDaoUtil(context);
        final List<RecycCollectMenuBean> collectMenuBeans = collectMenuDaoUtil.queryAll();
        final RecycMenuAdapter adapter = new RecycMenuAdapter(R.layout.layout_item_recyc_menu, collectMenuBeans);
        LayoutPopMenuBinding popMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_pop_menu, null, false);
        PopupWindow mPopWindow = new PopupWindow(popMenuBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置屏幕透明度
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.4f;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(false);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1.0f;
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        View rootView = LayoutInflater.from(context).inflate(resId, null);
        mPopWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        mPopWindow.update();
        popMenuBinding.recycMenu.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        popMenuBinding.recycMenu.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int pos) {
                List<RecycMenuDetailsBean> beans = menuDetailsDaoUtil.queryChildrenDataAccordField(collectMenuBeans.get(pos).getId());
                for (int i = 0; i < beans.size(); i++) {
                    // The duplicate check compares the detail result's name with each stored
                    // recipe name. A match shows a toast and stops, so nothing is inserted.
                    if (StringUtils.equals(billDetailsByidBean.getResult().getName(), beans.get(i).getName())) {
                        ToastUtils.show("该菜谱已收藏");
                        return;
                    }
                }
                RecycMenuDetailsBean detailsBean = new RecycMenuDetailsBean();
                detailsBean.setMenuId(collectMenuBeans.get(pos).getId());
                detailsBean.setName(billDetailsByidBean.getResult().getName());
                detailsBean.setClassid(billDetailsByidBean.getResult().getClassid());
                // The detail result's pic is stored as the row's img_url. The same pic feeds the
                // thumbnail slot below.
                detailsBean.setImg_url(billDetailsByidBean.getResult().getPic());
                menuDetailsDaoUtil.insert(detailsBean);
                ToastUtils.show("收藏成功");
                //更新数量、缩略图数据
                RecycCollectMenuBean menuBean = collectMenuBeans.get(pos);
                if (StringUtils.isSpace(collectMenuBeans.get(pos).getImg_1())) {
                    menuBean.setImg_1(billDetailsByidBean.getResult().getPic());
                } else if (StringUtils.isSpace(collectMenuBeans.get(pos).getImg_2())) {
                    menuBean.setImg_2(billDetailsByidBean.getResult().getPic());
                } else if (StringUtils.isSpace(collectMenuBeans.get(pos).getImg_3())) {
                    menuBean.setImg_3(billDetailsByidBean.getResult().getPic());
                } else if (StringUtils.isSpace(collectMenuBeans.get(pos).getImg_4())) {
                    menuBean.setImg_4(billDetailsByidBean.getResult().getPic());
                }
                // Raises the count by one for the single recipe inserted, then saves the menu,
                // redraws its row and notifies observers.
                menuBean.setMenu_num(menuBean.getMenu_num() + 1);
                collectMenuDaoUtil.update(menuBean);
                baseQuickAdapter.notifyItemChanged(pos);
                //通知更新收藏的菜谱
                LiveDataBus.get().with("UPDATE_COLLECT_MENU").postValue(null);
            }
        });
        popMenuBinding.tvAddMenu.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                //跳到编辑菜单界面
                Bundle bundle = new Bundle();
                bundle.putBoolean("add", true);
                Intent intent = new Intent(context, EditMenuActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Shows a bottom sheet with delete, edit and cancel actions, and forwards the first two to
     * popMoreListener.
     */
    public static void showMore(Context context, int resId, PopMoreListener popMoreListener) {
        LayoutPopEditBinding popEditBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_pop_edit, null, false);
        PopupWindow mPopWindow = new PopupWindow(popEditBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置屏幕透明度
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = 0.4f;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(lp);
        mPopWindow.setTouchable(true);
        mPopWindow.setFocusable(false);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Unlike the menu popups, touching outside does not dismiss this one, so the user has to
        // pick one of the three buttons.
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1.0f;
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });
        View rootView = LayoutInflater.from(context).inflate(resId, null);
        mPopWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        mPopWindow.update();
        //删除
        popEditBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback runs, so the window alpha is already
                // restored when the caller reacts, for example by opening showDelete.
                mPopWindow.dismiss();
                popMoreListener.onDelete();
            }
        });
        //编辑
        popEditBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // The same order applies here: dismiss first, then hand control to the caller's
                // edit action.
                popMoreListener.onEdit();
            }
        });
        //取消
        popEditBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the popup. Neither listener method is called.
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Callbacks for showMore. Each one runs after the popup has been dismissed.
     */
    public interface PopMoreListener {
        void onDelete();

        void onEdit();
    }

    //删除确定提示Dialog
    public static void showDelete(Context context, OnConfirmListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_delete, null);
        // The dialog has no title or buttons of its own. All of its content comes from the
        // inflated layout_dialog_delete view.
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        //不可点击外面取消
        alertDialog.setCanceledOnTouchOutside(false);
        // setContentView is called after show, so the inflated view replaces the standard alert
        // layout the dialog sets up when shown.
        alertDialog.show();
        alertDialog.setContentView(view);
        if (alertDialog.getWindow() != null) {
            // Integer division runs before the multiplication, so the width is rounded down to a
            // multiple of 5. For example, on a 1080 px wide screen the width is 1080/6*5 = 900; on
            // a 1000 px screen it is 166*5 = 830.
            alertDialog.getWindow().setLayout((DensityUtil.getScreenWidth(context)) / 6 * 5, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A transparent window background lets the layout's own background and shape show
            // without the default dialog frame.
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog's content interact with the soft
            // keyboard.
            alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        // Both views are looked up in the inflated layout. If an id is missing, findViewById
        // returns null and setting the listener throws.
        TextView cancle = view.findViewById(R.id.tv_cancle);
        final TextView confirm = view.findViewById(R.id.tv_confirm);

        //取消
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives an empty string, so this call carries no data. It runs
                // before the dialog closes.
                listener.onConfirmClick("");
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Callback for showDelete's confirm button. In this file, str is always the empty string.
     */
    public interface OnConfirmListener {
        void onConfirmClick(String str);
    }

}
