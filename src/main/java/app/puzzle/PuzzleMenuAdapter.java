/*
 * Drives the puzzle editor's option menu. convert binds each MenuItem2 row by its control: a
 * horizontal strip of layout, pip or shape templates, a radius or padding seek bar, or a strip of
 * background swatches. Taps and drags flow back through onLayoutSelected, onBackgroundSelected and
 * the two seek bar listeners to the PuzzleActivity held in host. The four default row lists and
 * the background list are static, so they are shared by every instance, and setProgressValue
 * changes them for all adapters. Row layouts are keyed by item type, which equals the layout id.
 */
package app.puzzle;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.puzzle.PuzzleLayout;
import app.layout.puzzle.template.grid.FourPieceLayout;
import app.layout.puzzle.template.grid.GridPuzzleLayout;
import app.layout.puzzle.template.grid.SixPieceLayout;
import app.layout.puzzle.template.grid.TwoPieceLayout;
import app.layout.puzzle.template.pip.PipItem;
import app.layout.puzzle.template.pip.PipLayout;
import app.layout.puzzle.template.shape.ShapeItem;
import app.layout.puzzle.template.shape.ShapeLayout;
import app.layout.puzzle.template.split.CornerSplitLayout;
import app.layout.puzzle.template.split.EightSplitLayout;
import app.layout.puzzle.template.split.ElevenSplitLayout;
import app.layout.puzzle.template.split.FreeSplitLayout;
import app.layout.split.HalfSplitLayout;
import app.layout.puzzle.template.split.LineSplitLayout;
import app.layout.puzzle.template.split.NineSplitLayout;
import app.layout.split.RatioSplitLayout;
import app.layout.split.SplitLayout;
import app.layout.puzzle.template.split.TwelveSplitLayout;
import app.pip.PipOptionAdapter;

import app.adapter.BaseAdapter;
import app.adapter.BaseViewHolder;
import app.adapter.MultiTypeAdapter;

import com.ui.puzzle.PuzzleActivity;

import photoeditor.res.ids.BackgroundIds;
import app.photoeditor.res.DrawableIds;
import app.photoeditor.res.LayoutIds;
import app.photoeditor.res.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class PuzzleMenuAdapter extends MultiTypeAdapter {
	/**
	 * These static lists are mutable. Writes through setProgressValue or a row's value field last
	 * for the life of the process and are seen by any adapter built on the same list.
	 */
	public static ArrayList<MenuItem2> puzzleDefaults = new PuzzleMenuAdapter.PuzzleDefaults();
	public static ArrayList<MenuItem2> pipDefaults = new PuzzleMenuAdapter.PipDefaults();
	public static ArrayList<MenuItem2> shapeDefaults = new PuzzleMenuAdapter.ShapeDefaults();
	public static ArrayList<MenuItem2> altPuzzleDefaults = new PuzzleMenuAdapter.AltPuzzleDefaults();
	public static ArrayList<BackgroundItem> backgroundItems = new PuzzleMenuAdapter.BackgroundItems();
	/**
	 * Every callback that uses host casts it to PuzzleActivity. The seek bar listeners and
	 * onLayoutSelected do nothing while it is null.
	 */
	public PuzzleMenuAdapter.Host host;

	public PuzzleMenuAdapter(List<MenuItem2> data) {
		super(data);
		// item type -> layout; each item type is its own layout id
		int recycleLayout = LayoutIds.image_recycle_item_recycle;
		// layouts is inherited from MultiTypeAdapter and may not be allocated yet, so it is
		// created before the first put.
		if (layouts == null) {
			layouts = new SparseIntArray();
		}
		layouts.put(recycleLayout, recycleLayout);
		// This one seek bar layout serves both Radius and Board rows, since both look up
		// ViewIds.seekBar.
		int radiusLayout = LayoutIds.image_puzzle_opt_radiuo;
		if (layouts == null) {
			layouts = new SparseIntArray();
		}
		layouts.put(radiusLayout, radiusLayout);
	}

	@Override
	public void convert(BaseViewHolder helper, Object item) {
		// Rows are dispatched on control, while item type only picks the inflated layout, so the
		// two must agree: Shape and Bg rows need the recycler layout, and Radius and Board rows
		// need the seek bar layout.
		MenuItem2 itemData = (MenuItem2) item;
		if (itemData.control == MenuItem2.Control.Shape) {
				RecyclerView recyclerView = helper.getView(ViewIds.recycler);
				BaseAdapter adapter;
				int family;
				// For Puzzle rows, value selects a family that feeds two switches, with grids
				// first and then splits, in one list. Example: value 2 gives 2 TwoPieceLayouts
				// then 6 RatioSplitLayouts, 8 previews in all. Value 5 gives no grids and 17
				// LineSplitLayouts. Value 0 or anything above 9 matches neither switch and leaves
				// the strip empty.
				if (itemData.category == MenuItem2.Category.Puzzle) {
					family = itemData.value;
					ArrayList<PuzzleLayout> items = new ArrayList();
					ArrayList<GridPuzzleLayout> grids = new ArrayList();
					switch(family) {
						case 1:
							for(int i = 0; i < 4; ++i) {
								grids.add(new FourPieceLayout(i));
							}
							break;
						case 2:
							for(int i = 0; i < 2; ++i) {
								grids.add(new TwoPieceLayout(i));
							}
							break;
						case 3:
							for(int i = 0; i < 6; ++i) {
								grids.add(new SixPieceLayout(i));
							}
					}

					items.addAll(grids);
					ArrayList<SplitLayout> splits = new ArrayList();
					switch(family) {
						case 1:
							for(int i = 0; i < 6; ++i) {
								splits.add(new FreeSplitLayout(i));
							}
							break;
						case 2:
							for(int i = 0; i < 6; ++i) {
								splits.add(new RatioSplitLayout(i));
							}
							break;
						case 3:
							for(int i = 0; i < 6; ++i) {
								splits.add(new HalfSplitLayout(i));
							}
							break;
						case 4:
							for(int i = 0; i < 8; ++i) {
								splits.add(new CornerSplitLayout(i));
							}
							break;
						case 5:
							for(int i = 0; i < 17; ++i) {
								splits.add(new LineSplitLayout(i));
							}
							break;
						case 6:
							for(int i = 0; i < 12; ++i) {
								splits.add(new TwelveSplitLayout(i));
							}
							break;
						case 7:
							for(int i = 0; i < 9; ++i) {
								splits.add(new NineSplitLayout(i));
							}
							break;
						case 8:
							for(int i = 0; i < 11; ++i) {
								splits.add(new ElevenSplitLayout(i));
							}
							break;
						case 9:
							for(int i = 0; i < 8; ++i) {
								splits.add(new EightSplitLayout(i));
							}
					}

					items.addAll(splits);
					adapter = new PuzzleLayoutAdapter(items);
				} else if (itemData.category == MenuItem2.Category.Pip) {
					family = itemData.value;
					ArrayList<PipItem> pips = new ArrayList();
					// Only family 1 has pips. Any other value gives an empty strip. Each PipItem's
					// int is its index in the list, 0 to 20.
					switch(family) {
						case 1:
							pips.add(new PipItem(0, DrawableIds.pip_thumb_01));
							pips.add(new PipItem(1, DrawableIds.pip_thumb_02));
							pips.add(new PipItem(2, DrawableIds.pip_thumb_03));
							pips.add(new PipItem(3, DrawableIds.pip_thumb_04));
							pips.add(new PipItem(4, DrawableIds.pip_thumb_05));
							pips.add(new PipItem(5, DrawableIds.pip_thumb_06));
							pips.add(new PipItem(6, DrawableIds.pip_thumb_07));
							pips.add(new PipItem(7, DrawableIds.pip_thumb_08));
							pips.add(new PipItem(8, DrawableIds.pip_thumb_09));
							pips.add(new PipItem(9, DrawableIds.pip_thumb_10));
							pips.add(new PipItem(10, DrawableIds.pip_thumb_11));
							pips.add(new PipItem(11, DrawableIds.pip_thumb_12));
							pips.add(new PipItem(12, DrawableIds.pip_thumb_13));
							pips.add(new PipItem(13, DrawableIds.pip_thumb_14));
							pips.add(new PipItem(14, DrawableIds.pip_thumb_15));
							pips.add(new PipItem(15, DrawableIds.pip_thumb_16));
							pips.add(new PipItem(16, DrawableIds.pip_thumb_17));
							pips.add(new PipItem(17, DrawableIds.pip_thumb_18));
							pips.add(new PipItem(18, DrawableIds.pip_thumb_19));
							pips.add(new PipItem(19, DrawableIds.pip_thumb_20));
							pips.add(new PipItem(20, DrawableIds.pip_thumb_21));
							break;
					}

					// The boolean separates the pip list (false) from the shape list (true) for
					// PipOptionAdapter.
					adapter = new PipOptionAdapter(new ArrayList(pips), false);
				} else {
					// Reached by the Shape category and also by None, so a Shape-control row that
					// is neither Puzzle nor Pip shows the shape list. As with pips, only family 1
					// has entries, indexed 0 to 24.
					family = itemData.value;
					ArrayList<ShapeItem> shapes = new ArrayList();
					switch(family) {
						case 1:
							shapes.add(new ShapeItem(0, DrawableIds.shape_520));
							shapes.add(new ShapeItem(1, DrawableIds.shape_apple));
							shapes.add(new ShapeItem(2, DrawableIds.shape_bear));
							shapes.add(new ShapeItem(3, DrawableIds.shape_butterfly));
							shapes.add(new ShapeItem(4, DrawableIds.shape_cat));
							shapes.add(new ShapeItem(5, DrawableIds.shape_circle));
							shapes.add(new ShapeItem(6, DrawableIds.shape_clover));
							shapes.add(new ShapeItem(7, DrawableIds.shape_cupid));
							shapes.add(new ShapeItem(8, DrawableIds.shape_diamond));
							shapes.add(new ShapeItem(9, DrawableIds.shape_flower));
							shapes.add(new ShapeItem(10, DrawableIds.shape_flower_2));
							shapes.add(new ShapeItem(11, DrawableIds.shape_footprint));
							shapes.add(new ShapeItem(12, DrawableIds.shape_heart_arrow));
							shapes.add(new ShapeItem(13, DrawableIds.shape_heart_text));
							shapes.add(new ShapeItem(14, DrawableIds.shape_heart_two));
							shapes.add(new ShapeItem(15, DrawableIds.shape_mice));
							shapes.add(new ShapeItem(16, DrawableIds.shape_moon));
							shapes.add(new ShapeItem(17, DrawableIds.shape_paint));
							shapes.add(new ShapeItem(18, DrawableIds.shape_poly));
							shapes.add(new ShapeItem(19, DrawableIds.shape_poly_6));
							shapes.add(new ShapeItem(20, DrawableIds.shape_qq));
							shapes.add(new ShapeItem(21, DrawableIds.shape_rabbit));
							shapes.add(new ShapeItem(22, DrawableIds.shape_shit));
							shapes.add(new ShapeItem(23, DrawableIds.shape_star));
							shapes.add(new ShapeItem(24, DrawableIds.shape_heart));
							break;
					}

					adapter = new PipOptionAdapter(new ArrayList(shapes), true);
				}

				// A new adapter and layout manager are built on every bind, so a rebound row's
				// selection resets to position 0.
				recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
				recyclerView.setAdapter(adapter);
				recyclerView.setHasFixedSize(true);
				// All three strips send taps to onLayoutSelected, which chooses the layout kind
				// from the tapped item's runtime class.
				adapter.onItemClickListener = this::onLayoutSelected;
		} else if (itemData.control == MenuItem2.Control.Radius) {
				SeekBar pieceRadiusSeekBar = helper.getView(ViewIds.seekBar);
				// max is set before progress because setProgress clamps to the current max. Puzzle
				// rows bind radius 50 of 250; the other default lists bind 10 of 250.
				pieceRadiusSeekBar.setMax(itemData.max);
				pieceRadiusSeekBar.setProgress(itemData.value);
				// A new listener is attached on each bind. It reads host when the user drags, not
				// at bind time.
				pieceRadiusSeekBar.setOnSeekBarChangeListener(new PieceRadiusListener(this));
		} else if (itemData.control == MenuItem2.Control.Board) {
				SeekBar paddingSeekBar = helper.getView(ViewIds.seekBar);
				paddingSeekBar.setMax(itemData.max);
				paddingSeekBar.setProgress(itemData.value);
				paddingSeekBar.setOnSeekBarChangeListener(new PiecePaddingListener(this));
		} else if (itemData.control == MenuItem2.Control.Bg) {
				RecyclerView bgRecyclerView = helper.getView(ViewIds.recycler);
				// Every Bg row shows the same static list of eight background entries, and taps go
				// to onBackgroundSelected.
				PuzzleBgAdapter bgAdapter = new PuzzleBgAdapter(backgroundItems);
				bgRecyclerView.setLayoutManager(new LinearLayoutManager(bgRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
				bgRecyclerView.setAdapter(bgAdapter);
				bgAdapter.onItemClickListener = this::onBackgroundSelected;
		}

	}

	/**
	 * Applies the tapped entry's imageRes to the puzzle view twice: as the background resource
	 * and, through ContextCompat.getColor, as the line color. Each imageRes must therefore resolve
	 * as a color resource for the second call to succeed.
	 */
	public void onBackgroundSelected(BaseAdapter adapter, View view, int position) {
		PuzzleBgAdapter bgAdapter = (PuzzleBgAdapter) adapter;
		int bg = ((BackgroundItem) bgAdapter.getItem(position)).imageRes;
		PuzzleActivity puzzleActivity = (PuzzleActivity) this.host;
		puzzleActivity.puzzleView.setBackgroundResource(bg);
		puzzleActivity.puzzleView.setLineColor(ContextCompat.getColor(puzzleActivity, bg));
	}

	/**
	 * Moves the check mark and asks the host to switch layouts. A tap on the already selected
	 * position does nothing. Both the old and new positions are refreshed, so each frame's checked
	 * state is redrawn even when no host is attached.
	 */
	public void onLayoutSelected(BaseAdapter adapter, View view, int position) {
		PuzzleLayoutAdapter puzzleAdapter = (PuzzleLayoutAdapter) adapter;
		int previous = puzzleAdapter.selected;
		if (previous != position) {
			puzzleAdapter.selected = position;
			adapter.notifyItemChanged(previous);
			adapter.notifyItemChanged(position);
			if (this.host == null) {
				return;
			}

			PuzzleLayout layout = puzzleAdapter.getItem(position);
			// layout kind for the activity: grid 0, split 1, pip -2, shape -3
			int layoutType = 0;
			int variant;
			// The first matching branch wins. For example, a tapped RatioSplitLayout is a
			// SplitLayout, giving layout type 1 and that layout's value. A class matching no
			// branch yields changeLayout(0, 0).
			if (layout instanceof GridPuzzleLayout) {
				variant = ((GridPuzzleLayout)layout).value;
			} else if (layout instanceof SplitLayout) {
				layoutType = 1;
				variant = ((SplitLayout)layout).value;
			} else if (layout instanceof PipLayout) {
				layoutType = -2;
				variant = ((PipLayout)layout).value;
			} else if (layout instanceof ShapeLayout) {
				layoutType = -3;
				variant = ((ShapeLayout)layout).value;
			} else {
				variant = 0;
			}

			PuzzleActivity puzzleActivity = (PuzzleActivity)this.host;
			puzzleActivity.changeLayout(layoutType, variant);
		}
	}

	/**
	 * Writes progress into row 0 of each default list, which is the Shape row, and that value
	 * picks the template family convert builds. For example, 2 on the puzzle lists gives two-piece
	 * grids followed by ratio splits. A bound row shows the new family only when convert runs for
	 * it again.
	 */
	public void setProgressValue(int progress) {
		puzzleDefaults.get(0).value = progress;
		pipDefaults.get(0).value = progress;
		shapeDefaults.get(0).value = progress;
		altPuzzleDefaults.get(0).value = progress;
	}

	/**
	 * Eight background entries in display order. A position here is the position
	 * onBackgroundSelected receives.
	 */
	public static final class BackgroundItems extends ArrayList<BackgroundItem> {
		public BackgroundItems() {
			this.add(new BackgroundItem(BackgroundIds.image_puzzle_bg_1));
			this.add(new BackgroundItem(BackgroundIds.image_puzzle_bg_2));
			this.add(new BackgroundItem(BackgroundIds.image_puzzle_bg_3));
			this.add(new BackgroundItem(BackgroundIds.image_puzzle_bg_4));
			this.add(new BackgroundItem(BackgroundIds.image_puzzle_bg_5));
			this.add(new BackgroundItem(BackgroundIds.image_puzzle_bg_6));
			this.add(new BackgroundItem(BackgroundIds.image_puzzle_bg_7));
			this.add(new BackgroundItem(BackgroundIds.image_puzzle_bg_8));
		}
	}

	/**
	 * Each defaults list holds rows in the order Shape, Radius, Board, Bg, and setProgressValue
	 * relies on Shape being first. This list matches PuzzleDefaults except for radius 10 and
	 * padding 4.
	 */
	public static final class AltPuzzleDefaults extends ArrayList<MenuItem2> {
		public AltPuzzleDefaults() {
			this.add(new MenuItem2(MenuItem2.Control.Shape, 0, 0, LayoutIds.image_recycle_item_recycle, MenuItem2.Category.Puzzle));
			this.add(new MenuItem2(MenuItem2.Control.Radius, 10, 250, LayoutIds.image_puzzle_opt_radiuo, MenuItem2.Category.None));
			this.add(new MenuItem2(MenuItem2.Control.Board, 4, 80, LayoutIds.image_puzzle_opt_radiuo, MenuItem2.Category.None));
			this.add(new MenuItem2(MenuItem2.Control.Bg, 0, 0, LayoutIds.image_recycle_item_recycle, MenuItem2.Category.None));
		}
	}

	/**
	 * Shape-category template row, followed by the same radius 10 of 250 and padding 4 of 80 rows
	 * as the pip list.
	 */
	public static final class ShapeDefaults extends ArrayList<MenuItem2> {
		public ShapeDefaults() {
			this.add(new MenuItem2(MenuItem2.Control.Shape, 0, 0, LayoutIds.image_recycle_item_recycle, MenuItem2.Category.Shape));
			this.add(new MenuItem2(MenuItem2.Control.Radius, 10, 250, LayoutIds.image_puzzle_opt_radiuo, MenuItem2.Category.None));
			this.add(new MenuItem2(MenuItem2.Control.Board, 4, 80, LayoutIds.image_puzzle_opt_radiuo, MenuItem2.Category.None));
			this.add(new MenuItem2(MenuItem2.Control.Bg, 0, 0, LayoutIds.image_recycle_item_recycle, MenuItem2.Category.None));
		}
	}

	/**
	 * Pip-category template row. Its strip stays empty until setProgressValue or a direct write
	 * sets value to 1.
	 */
	public static final class PipDefaults extends ArrayList<MenuItem2> {
		public PipDefaults() {
			this.add(new MenuItem2(MenuItem2.Control.Shape, 0, 0, LayoutIds.image_recycle_item_recycle, MenuItem2.Category.Pip));
			this.add(new MenuItem2(MenuItem2.Control.Radius, 10, 250, LayoutIds.image_puzzle_opt_radiuo, MenuItem2.Category.None));
			this.add(new MenuItem2(MenuItem2.Control.Board, 4, 80, LayoutIds.image_puzzle_opt_radiuo, MenuItem2.Category.None));
			this.add(new MenuItem2(MenuItem2.Control.Bg, 0, 0, LayoutIds.image_recycle_item_recycle, MenuItem2.Category.None));
		}
	}

	/**
	 * The puzzle defaults start at radius 50 of 250 and padding 20 of 80. The Shape row's value 0
	 * matches no case in convert, so its strip is empty until a value is written.
	 */
	public static final class PuzzleDefaults extends ArrayList<MenuItem2> {
		public PuzzleDefaults() {
			this.add(new MenuItem2(MenuItem2.Control.Shape, 0, 0, LayoutIds.image_recycle_item_recycle, MenuItem2.Category.Puzzle));
			this.add(new MenuItem2(MenuItem2.Control.Radius, 50, 250, LayoutIds.image_puzzle_opt_radiuo, MenuItem2.Category.None));
			this.add(new MenuItem2(MenuItem2.Control.Board, 20, 80, LayoutIds.image_puzzle_opt_radiuo, MenuItem2.Category.None));
			this.add(new MenuItem2(MenuItem2.Control.Bg, 0, 0, LayoutIds.image_recycle_item_recycle, MenuItem2.Category.None));
		}
	}

	/**
	 * Marker type with no methods. Each place that uses host casts it to PuzzleActivity.
	 */
	public interface Host {
	}
}
