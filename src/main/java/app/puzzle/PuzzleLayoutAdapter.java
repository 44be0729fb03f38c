/*
 * Binds each PuzzleLayout to a small preview PuzzleView inside a checkable frame, and shows the
 * row at index selected as checked.
 */
package app.puzzle;

import app.adapter.BaseAdapter;
import app.adapter.BaseViewHolder;

import app.layout.puzzle.PuzzleLayout;

import app.photoeditor.res.LayoutIds;
import app.photoeditor.res.ViewIds;

import com.phote.photocut.view.CheckedRCRelativeLayout;
import com.bramerel.puzzle.PuzzleView;

import java.util.List;

public class PuzzleLayoutAdapter extends BaseAdapter<PuzzleLayout, BaseViewHolder> {
	/**
	 * Adapter position of the checked preview. It starts at 0, so the first item shows as checked
	 * before any tap. PuzzleMenuAdapter.onLayoutSelected moves it.
	 */
	public int selected;

	public PuzzleLayoutAdapter(List<PuzzleLayout> items) {
		super(LayoutIds.image_puzzle_opt_puzzle, items);
	}

	public PuzzleLayoutAdapter(int layout, List<PuzzleLayout> items) {
		super(layout, items);
	}

	@Override
	public void convert(BaseViewHolder helper, PuzzleLayout layout) {
		CheckedRCRelativeLayout itemFrame = helper.getView(ViewIds.checkedView);
		itemFrame.setChecked(this.selected == helper.getAdapterPosition());
		PuzzleView puzzleView = helper.getView(ViewIds.puzzle);
		// Previews only display a layout: both inner and outer lines are drawn and touch is
		// disabled.
		puzzleView.setNeedDrawLine(true);
		puzzleView.setNeedDrawOuterLine(true);
		puzzleView.setTouchEnable(false);
		puzzleView.setPuzzleLayout(layout);
	}
}
