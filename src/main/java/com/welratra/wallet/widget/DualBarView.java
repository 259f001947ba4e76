/*
 * Custom view that paints a label block holding the left text, then a bar filling a fraction of
 * the remaining width, with the right text at the bar's end. onDraw reads leftBounds and
 * rightBounds but never measures them, so callers must fill them along with leftText and rightText
 * before drawing. setPercent and setTextSize do not redraw.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;

public final class DualBarView extends View {


  public Paint textPaint = new Paint();
  private Paint barPaint = new Paint();
  
  public String leftText = null;
  public String rightText = null;
  
  private int textColor = 0;
  private int barColor = 0;
  
  
  public Rect leftBounds = new Rect();
  public Rect rightBounds = new Rect();
  
  private int startOffset = 10;
  private int endOffset = 10;
  
  private float percent = 0.00f;
  
  /**
   * Reached only from the public constructor through the byte overload; the white text color is
   * also used as the background.
   */
  private DualBarView(Context context, char flag) {
    super(context,null,0);
    
     textPaint.setTextSize(DensityUtil.sp2px(getContext(), 14f));
     textColor = context.getResources().getColor(android.R.color.white);
     textPaint.setColor(textColor);
     
     barColor = context.getResources().getColor(R.color.sig_line);
     barPaint.setColor(barColor);
     barPaint.setStyle(Paint.Style.FILL);
     
     this.setBackgroundColor(textColor);
  }
  
  public DualBarView(Context context) {
    this(context, (byte) 0);
  }

  private DualBarView(Context context,byte flag) {
    this(context, '\0');
  }

  
  public final void setTextColor(int color)
  {
    this.textColor = color;
    textPaint.setColor(textColor);
    
    this.invalidate();
  }
  public final void setTextSize(int size)
  {
    textPaint.setTextSize(DensityUtil.sp2px(this.getContext(),size));
  }
  public final void setDrawColor(int color)
  {
    this.barColor = color;
    barPaint.setColor(barColor);
    
    this.invalidate();
  }
  
  public final void setPercent(float p)
  {
    this.percent = p;
  }
  
  @Override
  protected final void onDraw(Canvas canvas)
  {
    super.onDraw(canvas);
    
    int wwid = this.getWidth();
    int hhit = this.getHeight();
    
    int padding = DensityUtil.dip2px(getContext(),15f);
    
    
    // The label block runs from x 0 across startOffset, both text widths, 15dp padding and
    // endOffset, over the full height.
    canvas.drawRect(0, 0, startOffset + leftBounds.width() + rightBounds.width() + padding + endOffset, hhit, barPaint);

    int tXPos = startOffset;
    // A baseline at (text height + view height) / 2 centers the text; a height of 40 and text of
    // 14 gives 27.
    int tYPos = (leftBounds.height() + hhit)/2;
    
    canvas.drawText(leftText, (float) tXPos, (float) tYPos, textPaint);
    
    float xpos = startOffset + leftBounds.width() + rightBounds.width() + padding + endOffset;
    // Outside 0 to 1 no bar is drawn, and the right text sits just after the left text and
    // padding.
    if (percent < 0 || percent > 1) {
      canvas.drawText(rightText, (float) (startOffset + leftBounds.width() + padding), (float) (hhit / 2 + rightBounds.height() / 2),
          textPaint);
    } else {
      // A width of 400, a block of 150 and a percent of 0.4 give a bar of (400 − 150) × 0.4 = 100.
      float barWidth = (wwid - xpos) * percent;
      canvas.drawRect(xpos, 0, xpos + barWidth, hhit, this.barPaint);
      canvas.drawText(rightText, xpos + barWidth - endOffset - rightBounds.width(),
          (float) (hhit / 2 + rightBounds.height() / 2), textPaint);
    }
  }
}
