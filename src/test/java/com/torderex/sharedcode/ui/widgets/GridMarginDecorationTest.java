package com.torderex.sharedcode.ui.widgets;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The tablet feeds' grid gaps: with three columns and no edge margin, the gaps between cells are
 * the margin wide and the outer cells keep no margin on the screen edge.
 */
@RunWith(RobolectricTestRunner.class)
public class GridMarginDecorationTest {

  @Test
  public void threeColumnsGetEqualGapsAndNoOuterMargin() {
    Context context = RuntimeEnvironment.getApplication();
    RecyclerView list = new RecyclerView(context);
    list.setLayoutManager(new GridLayoutManager(context, 3));
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = new View(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        return new RecyclerView.ViewHolder(cell) { };
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      }

      @Override
      public int getItemCount() {
        return 3;
      }
    });
    GridMarginDecoration decoration = new GridMarginDecoration(30, false);
    list.addItemDecoration(decoration);
    list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 900, 1000);

    int[][] expected = {{0, 20}, {10, 10}, {20, 0}};
    for (int i = 0; i < 3; i++) {
      Rect offsets = new Rect();
      decoration.getItemOffsets(offsets, list.getChildAt(i), list, new RecyclerView.State());
      assertEquals("left of column " + i, expected[i][0], offsets.left);
      assertEquals("right of column " + i, expected[i][1], offsets.right);
      // Each column loses the same width: 20 px of 30.
      assertEquals(20, offsets.left + offsets.right);
    }
    // Neighbouring cells add up to one margin: right of 0 plus left of 1.
    Rect first = new Rect();
    Rect second = new Rect();
    decoration.getItemOffsets(first, list.getChildAt(0), list, new RecyclerView.State());
    decoration.getItemOffsets(second, list.getChildAt(1), list, new RecyclerView.State());
    assertEquals(30, first.right + second.left);
  }
}
