/*
 * Binds each PuzzleLayout to an option row that shows its thumbnail, checks the row whose position
 * equals the inherited selected index, and shows or hides a background view in every row according
 * to showBackground.
 */
package app.pip;

import android.view.View;
import android.widget.ImageView;

import app.layout.puzzle.PuzzleLayout;
import app.photoeditor.res.LayoutIds;
import app.photoeditor.res.ViewIds;
import app.puzzle.PuzzleLayoutAdapter;

import app.adapter.BaseViewHolder;

import com.phote.photocut.view.CheckedRCRelativeLayout;

import java.util.List;

/**
 * 拼接的视图适配器
 */
public class PipOptionAdapter extends PuzzleLayoutAdapter {
  /**
   * Read on every bind, so a change affects only rows bound after it.
   */
  public boolean showBackground;
  public PipOptionAdapter(List<PuzzleLayout> data, boolean showBackground) {
    super(LayoutIds.image_puzzle_opt_pip, data);
    this.showBackground = showBackground;
  }

  @Override
  public void convert(BaseViewHolder helper, PuzzleLayout puzzle) {
    CheckedRCRelativeLayout layout = helper.getView(ViewIds.checkedView);
    // Compared with the adapter position, so the check mark follows the row even as views are
    // reused.
    layout.setChecked(selected == helper.getAdapterPosition());
    ((ImageView) helper.getView(ViewIds.thumbImg)).setImageResource(puzzle.getThumbRes());

    helper.getView(ViewIds.bg).setVisibility(showBackground ? View.VISIBLE : View.GONE);
  }


}
