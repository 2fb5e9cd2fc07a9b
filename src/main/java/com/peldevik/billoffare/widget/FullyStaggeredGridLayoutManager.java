/*
 * Lets a staggered grid size itself to its content when either side is not exact. onMeasure
 * fetches each item, has measureChild size it with margins and decorations, and records its
 * height. Those heights are then dealt into columns, padding is added, and the result is clamped
 * to any AT_MOST limit. setChildSize switches to a fixed item size with no per-item measuring, and
 * clearChildSize turns measuring back on. Reflection on RecyclerView.LayoutParams forces
 * decoration insets to be recomputed around each trial measure.
 */
package com.peldevik.billoffare.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Field;

/**
 * Measures children itself so a staggered grid can wrap its content. For a vertical grid the
 * height is the tallest column after each item is placed in the shortest one; a horizontal grid
 * takes its first item's height.
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    /**
     * Item extent along the scroll axis, used before anything is measured and restored by
     * clearChildSize.
     */
    private static final int DEFAULT_CHILD_SIZE = 100;
    private static final int CHILD_WIDTH = 0;
    private static final int CHILD_HEIGHT = 1;

    /**
     * Cached reflective handle to the mInsetsDirty field of LayoutParams, shared by all instances.
     */
    private static Field insetsDirtyField = null;

    /**
     * Static, so after the first reflective failure every instance skips the attempt.
     */
    private static boolean canMakeInsetsDirty = true;

    private final Rect tmpRect = new Rect();
    /**
     * Reused output of measureChild: index 0 is width and index 1 is height, both including
     * margins and decorations. A skipped or failed measure leaves the previous item's size here.
     */
    private final int[] childDimensions = new int[2];
    private int childSize = DEFAULT_CHILD_SIZE;
    private boolean hasChildSize;
    /**
     * Copied at construction and used as the column count. It must be at least one, because it
     * serves as a modulus and columnSize[0] is read.
     */
    private int spanCount = 0;
    private int[] childColumnDimensions;

    public FullyStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.spanCount = getSpanCount();
    }

    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        this.spanCount = spanCount;
    }

    public static int makeUnspecifiedSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);

        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);

        boolean hasWidthSpec = widthMode != View.MeasureSpec.UNSPECIFIED;
        boolean hasHeightSpec = heightMode != View.MeasureSpec.UNSPECIFIED;

        boolean exactWidthSpec = widthMode == View.MeasureSpec.EXACTLY;
        boolean exactHeightSpec = heightMode == View.MeasureSpec.EXACTLY;

        int unSpecSpec = makeUnspecifiedSpec();

        // With both sides fixed, the content cannot change the size, so the default measure is
        // used.
        if (exactWidthSpec && exactHeightSpec) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        boolean isVertical = getOrientation() == StaggeredGridLayoutManager.VERTICAL;

        initChildDimensions(width, height, isVertical);

        int widthSize = 0;
        int heightSize = 0;

        // 清理缓存
        recycler.clear();

        // The recycler has just dropped its scrap and cached views. Each item measured below is
        // therefore fetched from the pool or the adapter and bound again.
        final int stateItemCount = state.getItemCount();
        final int adapterItemCount = getItemCount();

        childColumnDimensions = new int[adapterItemCount];
        for (int i = 0; i < adapterItemCount; i++) {
            if (isVertical) {
                if (!hasChildSize) {
                    // Positions past the state's item count are not measured. That item then
                    // records whatever size childDimensions still holds from the previous item.
                    if (i < stateItemCount) {
                        measureChild(recycler, i, width, unSpecSpec, childDimensions);
                    } else {
                        logMeasureWarning(i);
                    }
                }

                // 记录每个Item的高度
                childColumnDimensions[i] = childDimensions[CHILD_HEIGHT];

                // 记录第一个Item的宽度
                if (i == 0) {
                    widthSize = childDimensions[CHILD_WIDTH];
                }

                if (hasHeightSpec && heightSize >= height) {
                    break;
                }
            } else {
                if (!hasChildSize) {
                    if (i < stateItemCount) {
                        measureChild(recycler, i, unSpecSpec, height, childDimensions);
                    } else {
                        logMeasureWarning(i);
                    }
                }

                // 获取Item的宽度，统计所有Item宽度
                widthSize += childDimensions[CHILD_WIDTH];

                // 记录第一个高度
                if (i == 0) {
                    // A horizontal grid sums widths and takes its height from the first item only;
                    // the column pass below leaves that height alone.
                    heightSize = childDimensions[CHILD_HEIGHT];
                }

                // The loop stops once the summed widths reach the limit, so the later entries of
                // childColumnDimensions stay zero.
                if (hasWidthSpec && widthSize >= width) {
                    break;
                }
            }
        }

        // 统计每列的高度
        int[] columnSize = new int[spanCount];
        for (int i = 0; i < adapterItemCount; i++) {
            int columnId = i % spanCount;
            if (i < spanCount) {
                columnSize[columnId] += childColumnDimensions[i];
            } else {
                // 把高度加到最矮的列上
                if (columnId < spanCount) {
                    // Example with spanCount 2 and heights 100, 60, 80, 50: the first two items
                    // seed the columns as [100, 60]. The 80 goes to column 1, giving [100, 140],
                    // and the 50 goes to column 0, giving [150, 140]. Ties go to the lowest index
                    // because the comparison is strict.
                    int heightTemp = columnSize[0];
                    // 判断哪一列更矮
                    int minHeightColumn = 0;
                    for (int j = 0; j < spanCount; j++) {
                        if (heightTemp > columnSize[j]) {
                            heightTemp = columnSize[j];
                            minHeightColumn = j;
                        }
                    }
                    columnSize[minHeightColumn] += childColumnDimensions[i];
                }
            }
        }

        // 按列高从大到小排序
        for (int i = 0; i < spanCount; i++) {
            // Bubble sort into descending order, so columnSize[0] ends up as the tallest column.
            // Only that entry is read, which gives 150 in the example above.
            for (int j = 0; j < spanCount - i - 1; j++) {
                if (columnSize[j] < columnSize[j + 1]) {
                    int temp = columnSize[j];
                    columnSize[j] = columnSize[j + 1];
                    columnSize[j + 1] = temp;
                }
            }
        }
        if (isVertical) {
            heightSize = columnSize[0];
        }

        // 如果宽度不是精确值（如wrap_content）
        if (!exactWidthSpec) {
            widthSize += getPaddingLeft() + getPaddingRight();
            if (hasWidthSpec) {
                // Under AT_MOST the content size is capped at the offered size; under UNSPECIFIED
                // it is used as is.
                widthSize = Math.min(widthSize, width);
            }
            width = widthSize;
        }

        // 如果高度不是精确值（如wrap_content）
        if (!exactHeightSpec) {
            heightSize += getPaddingTop() + getPaddingBottom();
            if (hasHeightSpec) {
                heightSize = Math.min(heightSize, height);
            }
            // Example: a tallest column of 150 with 10 padding top and bottom gives 170 under
            // AT_MOST 1000, and 120 under AT_MOST 120.
            height = heightSize;
        }

        setMeasuredDimension(width, height);
    }

    private void initChildDimensions(int width, int height, boolean isVertical) {
        // Seeds the placeholder only while both entries are zero, which is before any measure or
        // after an orientation change. Otherwise the measured values are kept.
        if (childDimensions[CHILD_WIDTH] != 0 || childDimensions[CHILD_HEIGHT] != 0) {
            // 已初始化
            return;
        }

        if (isVertical) {
            childDimensions[CHILD_WIDTH] = width;
            childDimensions[CHILD_HEIGHT] = childSize;
        } else {
            childDimensions[CHILD_WIDTH] = childSize;
            childDimensions[CHILD_HEIGHT] = height;
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // childDimensions is null if this runs from the superclass constructor, before this
        // class's field initializers. Zeroing it on a real orientation change lets
        // initChildDimensions reseed it for the new axis.
        if (childDimensions != null && getOrientation() != orientation) {
            childDimensions[CHILD_WIDTH] = 0;
            childDimensions[CHILD_HEIGHT] = 0;
        }
        super.setOrientation(orientation);
    }

    public void clearChildSize() {
        setChildSize(DEFAULT_CHILD_SIZE);
        // setChildSize sets hasChildSize, so it has to be cleared afterwards for per-item
        // measuring to resume.
        hasChildSize = false;
    }

    public void setChildSize(int childSize) {
        // Any call turns off per-item measuring, even one with the current size. Layout is
        // requested only when the size actually changes.
        hasChildSize = true;
        if (this.childSize != childSize) {
            this.childSize = childSize;
            requestLayout();
        }
    }

    private void measureChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                              int heightSpec, int[] dimensions) {
        final View child;
        try {
            child = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            // An out-of-range position leaves dimensions untouched, so the caller keeps the
            // previous size.
            return;
        }

        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();

        int hPadding = getPaddingLeft() + getPaddingRight();
        int vPadding = getPaddingTop() + getPaddingBottom();
        int hMargin = p.leftMargin + p.rightMargin;
        int vMargin = p.topMargin + p.bottomMargin;

        // 计算RecycleView间隔
        makeInsetsDirty(p);
        // The insets were marked dirty just before this call, so decorations for this view are
        // recomputed instead of read from the cache.
        calculateItemDecorationsForChild(child, tmpRect);
        int hDecoration = getRightDecorationWidth(child) + getLeftDecorationWidth(child);
        int vDecoration = getTopDecorationHeight(child) + getBottomDecorationHeight(child);

        // 计算子View的测量规格
        int childWidthSpec = getChildMeasureSpec(widthSpec, hPadding + hMargin + hDecoration,
                p.width, canScrollHorizontally());
        // The four-argument getChildMeasureSpec treats its first argument as the parent size. On
        // the axis the grid scrolls along, a wrap_content or match_parent child gets an unbounded
        // spec, while a fixed size stays exact.
        int childHeightSpec = getChildMeasureSpec(heightSpec, vPadding + vMargin + vDecoration,
                p.height, canScrollVertically());

        // 测量子View
        child.measure(childWidthSpec, childHeightSpec);

        // 记录子View大小
        dimensions[CHILD_WIDTH] = getDecoratedMeasuredWidth(child) + p.leftMargin + p.rightMargin;
        // These sizes include decorations and margins, matching the space the item takes in the
        // grid.
        dimensions[CHILD_HEIGHT] = getDecoratedMeasuredHeight(child) + p.bottomMargin + p.topMargin;

        // Marked dirty again so the real layout pass recomputes the insets instead of keeping
        // values from this trial measure.
        makeInsetsDirty(p);

        // 回收View
        recycler.recycleView(child);
    }

    private void logMeasureWarning(int child) {
    }

    private static void makeInsetsDirty(RecyclerView.LayoutParams lp) {
        if (!canMakeInsetsDirty) {
            return;
        }
        try {
            if (insetsDirtyField == null) {
                insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                insetsDirtyField.setAccessible(true);
            }

            // If the field cannot be found or set, onMakeInsertDirtyFailed stops all further
            // attempts. Measuring then goes on with whatever insets are cached.
            insetsDirtyField.set(lp, true);
        } catch (NoSuchFieldException | IllegalAccessException exception) {
            onMakeInsertDirtyFailed();
        }
    }

    private static void onMakeInsertDirtyFailed() {
        canMakeInsetsDirty = false;
    }

}
