// Stand-in for com.hjq.shape.config.IShapeDrawableStyleable (ShapeView library, not served by any
// registry): the styleable index of each shape, radius, solid, stroke, shadow, ring and line
// attribute of a view.
package com.hjq.shape.config;

public interface IShapeDrawableStyleable {
    int getShapeTypeStyleable(); int getShapeWidthStyleable(); int getShapeHeightStyleable();
    int getRadiusStyleable(); int getRadiusInTopLeftStyleable(); int getRadiusInTopStartStyleable();
    int getRadiusInTopRightStyleable(); int getRadiusInTopEndStyleable(); int getRadiusInBottomLeftStyleable();
    int getRadiusInBottomStartStyleable(); int getRadiusInBottomRightStyleable(); int getRadiusInBottomEndStyleable();
    int getSolidColorStyleable(); int getSolidPressedColorStyleable(); int getSolidCheckedColorStyleable();
    int getSolidDisabledColorStyleable(); int getSolidFocusedColorStyleable(); int getSolidSelectedColorStyleable();
    int getSolidGradientStartColorStyleable(); int getSolidGradientCenterColorStyleable();
    int getSolidGradientEndColorStyleable(); int getSolidGradientOrientationStyleable();
    int getSolidGradientTypeStyleable(); int getSolidGradientCenterXStyleable();
    int getSolidGradientCenterYStyleable(); int getSolidGradientRadiusStyleable();
    int getStrokeColorStyleable(); int getStrokePressedColorStyleable(); int getStrokeCheckedColorStyleable();
    int getStrokeDisabledColorStyleable(); int getStrokeFocusedColorStyleable(); int getStrokeSelectedColorStyleable();
    int getStrokeGradientStartColorStyleable(); int getStrokeGradientCenterColorStyleable();
    int getStrokeGradientEndColorStyleable(); int getStrokeGradientOrientationStyleable();
    int getStrokeSizeStyleable(); int getStrokeDashSizeStyleable(); int getStrokeDashGapStyleable();
    int getShadowSizeStyleable(); int getShadowColorStyleable(); int getShadowOffsetXStyleable();
    int getShadowOffsetYStyleable();
    int getRingInnerRadiusSizeStyleable(); int getRingInnerRadiusRatioStyleable();
    int getRingThicknessSizeStyleable(); int getRingThicknessRatioStyleable();
    int getLineGravityStyleable();
}
