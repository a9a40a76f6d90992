/*
 * Supplies the shape library, through IShapeDrawableStyleable, with the TypedArray index for each
 * shape attribute. An instance is built with a shapeType that never changes, and every mapped
 * getter switches on it. The value 2 picks the ShapeLinearLayout index and any other value picks
 * the ShapeTextView one. No other state exists, so the getters can be called in any order and as
 * often as needed, and each returns the same answer every time.
 */
package app.shape;

import com.hjq.shape.R;
import com.hjq.shape.config.IShapeDrawableStyleable;

/**
 * Maps each attribute getter to a styleable index of either ShapeLinearLayout or ShapeTextView,
 * chosen by shapeType. An index for one styleable reads the wrong attribute from a TypedArray
 * obtained for the other, so shapeType must match the view being inflated. The two checked-color
 * getters return 0 for both types, which cannot be told apart from a real index 0.
 */
public final class ShapeAttributes implements IShapeDrawableStyleable {

    /**
     * This is the only value the switches test for. Every other shapeType, including 0 or a
     * negative number, takes the default ShapeTextView branch.
     */
    private static final int LINEAR_LAYOUT_TYPE = 2;

    /**
     * Fixed at construction and read by every mapped getter, so one instance answers for one
     * styleable for its whole life.
     */
    public final int shapeType;

    /**
     * Accepts any int without a check. An unexpected value is not rejected but maps to the
     * ShapeTextView indices.
     */
    public ShapeAttributes(int shapeType) {
        this.shapeType = shapeType;
    }

    /** @noinspection SameReturnValue*/
    @Override
    public final int getSolidCheckedColorStyleable() { return 0; }

    /** @noinspection SameReturnValue*/
    @Override
    public final int getStrokeCheckedColorStyleable() { return 0; }

    /**
     * The shadow getters and all those below use this mapping. For example, shapeType 2 yields the
     * ShapeLinearLayout index and shapeType 1 the ShapeTextView one.
     */
    @Override
    public final int getShadowOffsetXStyleable() {
        // One case plus a default means exactly one of two indices comes back. For example, new
        // ShapeAttributes(3) gets the ShapeTextView offset index here.
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_shadowOffsetX;
            default:
                return R.styleable.ShapeTextView_shape_shadowOffsetX;
        }
    }

    /**
     * The Y offset has its own index, separate from X, in both styleables, so editing one mapping
     * leaves the other as it was.
     */
    @Override
    public final int getShadowOffsetYStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_shadowOffsetY;
            default:
                return R.styleable.ShapeTextView_shape_shadowOffsetY;
        }
    }

    /**
     * Returns the index for shape_shadowSize. The shadow color getter below makes the same two-way
     * choice.
     */
    @Override
    public final int getShadowSizeStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_shadowSize;
            default:
                return R.styleable.ShapeTextView_shape_shadowSize;
        }
    }

    /**
     * Shadow color is returned as an index like the rest, not as a color value. The color itself
     * is read from the TypedArray at this position.
     */
    @Override
    public final int getShadowColorStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_shadowColor;
            default:
                return R.styleable.ShapeTextView_shape_shadowColor;
        }
    }

    /**
     * Returns the index for shape_lineGravity, chosen by shapeType the same way as the shadow
     * attributes.
     */
    @Override
    public final int getLineGravityStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_lineGravity;
            default:
                return R.styleable.ShapeTextView_shape_lineGravity;
        }
    }

    /**
     * Returns the index of the shape_type attribute. The shapeType field only selects a styleable
     * and is not set from that attribute anywhere in this class.
     */
    @Override
    public final int getShapeTypeStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_type;
            default:
                return R.styleable.ShapeTextView_shape_type;
        }
    }

    /**
     * Width and height are two separate indices. Each getter has its own switch, so a change to
     * one mapping does not carry over to the other.
     */
    @Override
    public final int getShapeWidthStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_width;
            default:
                return R.styleable.ShapeTextView_shape_width;
        }
    }

    @Override
    public final int getShapeHeightStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_height;
            default:
                return R.styleable.ShapeTextView_shape_height;
        }
    }

    /**
     * This is the single radius, and the getters after it return per-corner radii. Left/Right and
     * Start/End corners are separate attributes with separate indices, so changing one pair leaves
     * the other untouched.
     */
    @Override
    public final int getRadiusStyleable() {
        // For shapeType 2 this is ShapeLinearLayout_shape_radius. The per-corner getters below
        // choose among their own indices the same way.
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_radius;
            default:
                return R.styleable.ShapeTextView_shape_radius;
        }
    }

    /**
     * Each of the eight corner getters repeats the same switch, so adding a corner attribute means
     * adding one getter with a case for each styleable.
     */
    @Override
    public final int getRadiusInTopLeftStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_radiusInTopLeft;
            default:
                return R.styleable.ShapeTextView_shape_radiusInTopLeft;
        }
    }

    @Override
    public final int getRadiusInTopRightStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_radiusInTopRight;
            default:
                return R.styleable.ShapeTextView_shape_radiusInTopRight;
        }
    }

    @Override
    public final int getRadiusInTopStartStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_radiusInTopStart;
            default:
                return R.styleable.ShapeTextView_shape_radiusInTopStart;
        }
    }

    @Override
    public final int getRadiusInTopEndStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_radiusInTopEnd;
            default:
                return R.styleable.ShapeTextView_shape_radiusInTopEnd;
        }
    }

    /**
     * The bottom corners mirror the top four: two Left/Right getters, then two Start/End getters.
     */
    @Override
    public final int getRadiusInBottomLeftStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_radiusInBottomLeft;
            default:
                return R.styleable.ShapeTextView_shape_radiusInBottomLeft;
        }
    }

    @Override
    public final int getRadiusInBottomRightStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_radiusInBottomRight;
            default:
                return R.styleable.ShapeTextView_shape_radiusInBottomRight;
        }
    }

    /**
     * Bottom Start, like every Start/End getter, relies on both styleables declaring the
     * attribute. The two constant names differ only by the prefix before the underscore.
     */
    @Override
    public final int getRadiusInBottomStartStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_radiusInBottomStart;
            default:
                return R.styleable.ShapeTextView_shape_radiusInBottomStart;
        }
    }

    @Override
    public final int getRadiusInBottomEndStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_radiusInBottomEnd;
            default:
                return R.styleable.ShapeTextView_shape_radiusInBottomEnd;
        }
    }

    /**
     * The ring has ratio attributes and size attributes for its inner radius and thickness. Each
     * ratio and each size has its own index in both styleables.
     */
    @Override
    public final int getRingInnerRadiusRatioStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_ringInnerRadiusRatio;
            default:
                return R.styleable.ShapeTextView_shape_ringInnerRadiusRatio;
        }
    }

    /**
     * Returns the size form of the inner radius. This class does not decide which of ratio and
     * size takes effect when both are set.
     */
    @Override
    public final int getRingInnerRadiusSizeStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_ringInnerRadiusSize;
            default:
                return R.styleable.ShapeTextView_shape_ringInnerRadiusSize;
        }
    }

    /**
     * The thickness getters list size before ratio, the reverse of the inner-radius pair. The
     * order of getters has no effect, since each returns its own index.
     */
    @Override
    public final int getRingThicknessSizeStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_ringThicknessSize;
            default:
                return R.styleable.ShapeTextView_shape_ringThicknessSize;
        }
    }

    @Override
    public final int getRingThicknessRatioStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_ringThicknessRatio;
            default:
                return R.styleable.ShapeTextView_shape_ringThicknessRatio;
        }
    }

    /**
     * The stroke gradient colors come as start, center and end getters. Each returns the index for
     * the attribute of the matching name, except the end getter below.
     */
    @Override
    public final int getStrokeGradientStartColorStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_strokeGradientStartColor;
            default:
                return R.styleable.ShapeTextView_shape_strokeGradientStartColor;
        }
    }

    /**
     * Center color is the middle entry of the stroke gradient's three color indices.
     */
    @Override
    public final int getStrokeGradientCenterColorStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_strokeGradientCenterColor;
            default:
                return R.styleable.ShapeTextView_shape_strokeGradientCenterColor;
        }
    }

    /**
     * This index is for strokeGradientColor, with no "End" in its name, whereas the solid
     * counterpart uses solidGradientEndColor. Keep the names as declared when editing either.
     */
    @Override
    public final int getStrokeGradientEndColorStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_strokeGradientColor;
            default:
                return R.styleable.ShapeTextView_shape_strokeGradientColor;
        }
    }

    /**
     * Orientation uses its own index. For shapeType 2 it is
     * ShapeLinearLayout_shape_strokeGradientOrientation.
     */
    @Override
    public final int getStrokeGradientOrientationStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_strokeGradientOrientation;
            default:
                return R.styleable.ShapeTextView_shape_strokeGradientOrientation;
        }
    }

    /**
     * This is the base stroke color. The pressed, focused, disabled and selected variants follow,
     * each a separate attribute.
     */
    @Override
    public final int getStrokeColorStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_strokeColor;
            default:
                return R.styleable.ShapeTextView_shape_strokeColor;
        }
    }

    /**
     * Each state getter names its own attribute. None of them derives its index from the base
     * stroke color's index.
     */
    @Override
    public final int getStrokePressedColorStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_strokePressedColor;
            default:
                return R.styleable.ShapeTextView_shape_strokePressedColor;
        }
    }

    @Override
    public final int getStrokeFocusedColorStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_strokeFocusedColor;
            default:
                return R.styleable.ShapeTextView_shape_strokeFocusedColor;
        }
    }

    /**
     * For shapeType 2 this is ShapeLinearLayout_shape_strokeDisabledColor. Every other value
     * yields the ShapeTextView constant.
     */
    @Override
    public final int getStrokeDisabledColorStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_strokeDisabledColor;
            default:
                return R.styleable.ShapeTextView_shape_strokeDisabledColor;
        }
    }

    /**
     * Selected is the last stroke state getter. With the pressed, focused and disabled getters it
     * makes four state indices beside the base color.
     */
    @Override
    public final int getStrokeSelectedColorStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_strokeSelectedColor;
            default:
                return R.styleable.ShapeTextView_shape_strokeSelectedColor;
        }
    }

    /**
     * Stroke size, dash size and dash gap are three independent indices. The dash pair is mapped
     * alongside the size but not combined with it here.
     */
    @Override
    public final int getStrokeSizeStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_strokeSize;
            default:
                return R.styleable.ShapeTextView_shape_strokeSize;
        }
    }

    @Override
    public final int getStrokeDashSizeStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_strokeDashSize;
            default:
                return R.styleable.ShapeTextView_shape_strokeDashSize;
        }
    }

    /**
     * Dash gap is the last stroke attribute mapped here. The solid fill attributes follow it.
     */
    @Override
    public final int getStrokeDashGapStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_strokeDashGap;
            default:
                return R.styleable.ShapeTextView_shape_strokeDashGap;
        }
    }

    /**
     * The solid gradient colors use start, center and end names that match their getters one to
     * one, unlike the stroke end color above.
     */
    @Override
    public final int getSolidGradientStartColorStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_solidGradientStartColor;
            default:
                return R.styleable.ShapeTextView_shape_solidGradientStartColor;
        }
    }

    /**
     * Center color sits between start and end. A gradient that uses only start and end still has
     * this index available to read.
     */
    @Override
    public final int getSolidGradientCenterColorStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_solidGradientCenterColor;
            default:
                return R.styleable.ShapeTextView_shape_solidGradientCenterColor;
        }
    }

    @Override
    public final int getSolidGradientEndColorStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_solidGradientEndColor;
            default:
                return R.styleable.ShapeTextView_shape_solidGradientEndColor;
        }
    }

    /**
     * Solid colors follow the same base-plus-state order as the stroke colors: base, then pressed,
     * focused, disabled and selected.
     */
    @Override
    public final int getSolidColorStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_solidColor;
            default:
                return R.styleable.ShapeTextView_shape_solidColor;
        }
    }

    /**
     * Each solid state getter returns its own attribute's index, mirroring the stroke state
     * getters above.
     */
    @Override
    public final int getSolidPressedColorStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_solidPressedColor;
            default:
                return R.styleable.ShapeTextView_shape_solidPressedColor;
        }
    }

    /**
     * Focused, like each solid state getter, returns only an index. The state colors themselves
     * are read from the inflated TypedArray.
     */
    @Override
    public final int getSolidFocusedColorStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_solidFocusedColor;
            default:
                return R.styleable.ShapeTextView_shape_solidFocusedColor;
        }
    }

    @Override
    public final int getSolidDisabledColorStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_solidDisabledColor;
            default:
                return R.styleable.ShapeTextView_shape_solidDisabledColor;
        }
    }

    /**
     * With shapeType 1 this returns ShapeTextView_shape_solidSelectedColor, and with 2 it returns
     * ShapeLinearLayout_shape_solidSelectedColor.
     */
    @Override
    public final int getSolidSelectedColorStyleable() {
            switch (shapeType) {
                case LINEAR_LAYOUT_TYPE:
                    return R.styleable.ShapeLinearLayout_shape_solidSelectedColor;
                default:
                    return R.styleable.ShapeTextView_shape_solidSelectedColor;
            }
        }

    /**
     * These select the solid gradient's orientation and type, and the three after them give its
     * center and radius. The stroke gradient has an orientation but no type, center or radius
     * attributes here.
     */
    @Override
    public final int getSolidGradientOrientationStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_solidGradientOrientation;
            default:
                return R.styleable.ShapeTextView_shape_solidGradientOrientation;
        }
    }

    /**
     * Returns the index for shape_solidGradientType. The center and radius getters that follow
     * make the same two-way choice.
     */
    @Override
    public final int getSolidGradientTypeStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_solidGradientType;
            default:
                return R.styleable.ShapeTextView_shape_solidGradientType;
        }
    }

    /**
     * Center X and center Y are separate indices, so each must be declared in both styleables for
     * its branch to compile.
     */
    @Override
    public final int getSolidGradientCenterXStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_solidGradientCenterX;
            default:
                return R.styleable.ShapeTextView_shape_solidGradientCenterX;
        }
    }

    @Override
    public final int getSolidGradientCenterYStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                // Worked case: new ShapeAttributes(2).getSolidGradientCenterYStyleable() returns
                // this constant, while new ShapeAttributes(0) skips to the default line.
                return R.styleable.ShapeLinearLayout_shape_solidGradientCenterY;
            default:
                return R.styleable.ShapeTextView_shape_solidGradientCenterY;
        }
    }

    /**
     * Like every mapped getter, both branches name a constant that must exist in the generated
     * R.styleable class, so removing the attribute from either styleable breaks the build.
     */
    @Override
    public final int getSolidGradientRadiusStyleable() {
        switch (shapeType) {
            case LINEAR_LAYOUT_TYPE:
                return R.styleable.ShapeLinearLayout_shape_solidGradientRadius;
            default:
                return R.styleable.ShapeTextView_shape_solidGradientRadius;
        }
    }
}
