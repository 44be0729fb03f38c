package app.puzzle;

import c.k.a.c.c_2;
import c.k.a.c.g_2;

import app.layout.puzzle.PuzzleLayout;

import photoeditor.res.ids.LayoutIds;
import app.photoeditor.res.ViewIds;

import com.phote.photocut.view.CheckedRCRelativeLayout;
import com.bramerel.puzzle.PuzzleView;

import java.util.List;

public class PuzzleLayoutAdapter extends c_2<PuzzleLayout, g_2> {
	public int selected;

	public PuzzleLayoutAdapter(List<PuzzleLayout> items) {
		super(LayoutIds.image_puzzle_opt_puzzle, items);
	}

	public PuzzleLayoutAdapter(int layout, List<PuzzleLayout> items) {
		super(layout, items);
	}

	/**
	 * Draws one layout as a non-interactive preview with inner and outer lines. The frame is
	 * checked when its position equals selected, which starts at 0, so the first item begins
	 * checked.
	 */
	@Override
	public void d(g_2 helper, PuzzleLayout layout) {
		CheckedRCRelativeLayout itemFrame = (CheckedRCRelativeLayout) helper.w(ViewIds.checkedView);
		itemFrame.setChecked(this.selected == helper.f());
		PuzzleView puzzleView = (PuzzleView) helper.w(ViewIds.puzzle);
		puzzleView.setNeedDrawLine(true);
		puzzleView.setNeedDrawOuterLine(true);
		puzzleView.setTouchEnable(false);
		puzzleView.setPuzzleLayout(layout);
	}
}
