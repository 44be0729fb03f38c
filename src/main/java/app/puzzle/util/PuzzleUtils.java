package app.puzzle.util;

import app.layout.geometry.Orientation;
import app.layout.puzzle.PuzzleLayout;
import app.layout.puzzle.template.grid.FourPieceLayout;
import app.layout.puzzle.template.grid.SixPieceLayout;
import app.layout.puzzle.template.grid.TwoPieceLayout;
import app.layout.puzzle.template.pip.PipLayout;
import app.layout.puzzle.template.shape.ShapeLayout;
import app.layout.puzzle.template.split.CornerSplitLayout;
import app.layout.puzzle.template.split.EightSplitLayout;
import app.layout.puzzle.template.split.ElevenSplitLayout;
import app.layout.puzzle.template.split.FreeSplitLayout;
import app.layout.puzzle.template.split.LineSplitLayout;
import app.layout.puzzle.template.split.NineSplitLayout;
import app.layout.puzzle.template.split.TwelveSplitLayout;
import app.layout.split.HalfSplitLayout;
import app.layout.split.RatioSplitLayout;
import app.layout.split.SplitLayout;

/** Picks the layout the collage screens ask for. */
public class PuzzleUtils {

  /**
   * type 0 the grid families (1 to 3 photos), 1 the split families, -2 pip, -3 shape; variant -1
   * is the lines layout, one full-width strip per photo. The families are those the layout strip
   * offers for pieceCount photos (1 to 9); other types and counts above 3 take the splits.
   */
  public static PuzzleLayout getPuzzleLayout(int type, int pieceCount, int variant) {
    // Clamped to 1..9, so 0 or a negative count gives one piece and 12 gives 9.
    int count = Math.max(1, Math.min(pieceCount, 9));
    // The lines layout wins over every type and ignores the other variants.
    if (variant == -1) {
      return new SplitLayout(0) {
        @Override
        public void buildLayout() {
          // Gives count equal strips stacked top to bottom. For example, 4 photos give four
          // strips, each a quarter of the height.
          cutEqually(0, count, Orientation.HORIZONTAL);
        }

        @Override
        public int getVariantCount() {
          // Only one form, so the variant strip has nothing to switch between.
          return 1;
        }
      };
    }
    if (type == -2) {
      return new PipLayout(variant);
    }
    if (type == -3) {
      return new ShapeLayout(variant);
    }
    // Maps 1 photo to FourPieceLayout, 2 to TwoPieceLayout and 3 to SixPieceLayout. The class
    // names do not follow the counts.
    if (type == 0 && count <= 3) {
      return count == 1 ? new FourPieceLayout(variant) : count == 2 ? new TwoPieceLayout(variant) : new SixPieceLayout(variant);
    }
    // Counts map to classes by this table, not by the class names.
    switch (count) {
      case 1:
        return new FreeSplitLayout(variant);
      case 2:
        return new RatioSplitLayout(variant);
      case 3:
        return new HalfSplitLayout(variant);
      case 4:
        return new CornerSplitLayout(variant);
      case 5:
        return new LineSplitLayout(variant);
      case 6:
        return new TwelveSplitLayout(variant);
      case 7:
        return new NineSplitLayout(variant);
      case 8:
        return new ElevenSplitLayout(variant);
      // After the clamp, only a count of 9 reaches this branch.
      default:
        return new EightSplitLayout(variant);
    }
  }
}
