/*
 * Lays children out left to right and wraps to a new row when the next child would pass the
 * measured width. onMeasure measures each child at its natural size, stores the last child of
 * every row in index and sums the row heights. onLayout walks index row by row to place the
 * children. Margins come only from FlowLayoutParams fields; any other params count as zero. index
 * is the state both passes share, so layout depends on measure having run first, which is the
 * order the framework uses.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {

	//保存每行的最后一个view的index
	private int[] index;

	public FlowLayout(Context context) {
		this(context, null);
	}

	public FlowLayout(Context context , AttributeSet attrs){
		this(context , attrs , 0);
	}
	
	public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// super sets the width from the width spec; only the height is computed below.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int width = getMeasuredWidth();
		
		//子View个数
		int count = getChildCount();
		// index gets one slot per child, which is the most rows possible; slots after the last row
		// stay 0.
		this.index = new int[count];
		
		//测量子View
		for(int i =0; i< count; i++){
			View child = getChildAt(i);
			// A spec of 0 is UNSPECIFIED with size 0, so each child reports its natural size
			// whatever this layout's width is.
			child.measure(0, 0);
		}
		
		//当前行的宽度、最大行高和当前行号
		int currLineWidth = 0;
		// One row height is shared by all rows: the tallest visible child plus its vertical
		// margins, across every row.
		int height = 0;
		int line = 0;
		for(int i = 0; i < count; i++){
			View child = getChildAt(i);
			int visibility = child.getVisibility();
			// 如果view是隐藏的，那么跳过
			if (View.GONE == visibility) {
				continue;
			}
			
			//宽高
			int childWidth  = child.getMeasuredWidth();
			int childHeight = child.getMeasuredHeight();
			int marginTop = 0;
			int marginBottom = 0;
			int marginLeft = 0;
			int marginRight = 0;
			LayoutParams lp = child.getLayoutParams();
			if(lp instanceof FlowLayoutParams){
				marginTop = ((FlowLayoutParams) lp).top;
				marginBottom = ((FlowLayoutParams) lp).bottom;
				marginLeft = ((FlowLayoutParams) lp).left;
				marginRight = ((FlowLayoutParams) lp).right;
			}
			
			//所有子View中最大的高度作为行高
			if(height < childHeight + marginTop + marginBottom){
				height = childHeight+marginTop+marginBottom;
			}
			
			currLineWidth += childWidth+marginLeft+marginRight;
			index[line] = i;
			// Example: width 300 with two 120-wide children already in the row; a third makes 360,
			// so the row ends at the previous child and this child opens the next row at 120.
			if(currLineWidth > width){
				// 换行，上一行结束于前一个view
				index[line]--;
				line++;
				currLineWidth = childWidth + marginLeft + marginRight;
			}
			index[line] = i;
		}
		
		//每一行累加一次行高
		int totalHeight = 0;
		// Unused slots stay 0, so only entries above 0 count. A first line that ends at child 0
		// is counted separately. Example: width 300 and three children 120 wide
		// give index [1,2,0], so the height is 2 x height.
		for (int end:index){
			if(end>0){
				totalHeight += height;
			}
		}
		if(count > 0 && index[0] == 0){
			totalHeight += height;
		}
		// The height comes from the rows alone, not from heightMeasureSpec.
		setMeasuredDimension(width, totalHeight);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		
		//行数
		int count = index.length;
		int top = 0;
		// Each index slot is one row; row one starts at x 0 and y 0, and top carries the y where
		// the next row begins.
		for (int i = 0; i < count; i++) {
			// 开始坐标
			int start = 0;
			// 本行最后一个view的index
			int end = index[i];
			
			int maxHeight = 0;
			if(i == 0){
				if(end >= 0){
					for(int j = 0; j <= end; j++){
						View child = getChildAt(j);
						if(child.getVisibility() == View.GONE){
							continue;
						}
						
						//子View的宽高
						int width = child.getMeasuredWidth();
						int height = child.getMeasuredHeight();
						
						//margin
						int marginTop = 0;
						int marginBottom = 0;
						int marginLeft = 0;
						int marginRight = 0;
						LayoutParams lp = child.getLayoutParams();
						if(lp!=null){
							if(lp instanceof FlowLayoutParams){
								marginTop = ((FlowLayoutParams) lp).top;
								marginBottom = ((FlowLayoutParams) lp).bottom;
								marginLeft = ((FlowLayoutParams) lp).left;
								marginRight = ((FlowLayoutParams) lp).right;
							}
						}
						
						// 加上增加的间距
						start = start + marginLeft + width +marginRight;
						
						// 布局view
						child.layout(start-width-marginRight, marginTop, start-marginRight, marginTop+height);

						// 行的最下面
						if(maxHeight < height+marginTop+marginBottom){
							maxHeight = height+marginTop+marginBottom;
						}

						// After row one, top is that row's tallest child plus its vertical
						// margins, which is where row two begins.
						top = maxHeight;
					}
				}
			}else{
				// After row one, an end of 0 or less is an unused slot, so layout stops at the
				// first one.
				if(end <= 0){
					return;
				}
				
				//初始化高度
				int lineHeight = 0;
				
				//当前行的第一个子View的index
				int currIndex = index[i-1]+1;
				
				// 向右布局
				for(int j = currIndex; j <= end; j++){
					View child = getChildAt(j);
					if(child.getVisibility() == View.GONE){
						continue;
					}
					//子View的宽高
					int width = child.getMeasuredWidth();
					int height = child.getMeasuredHeight();
					
					//margin
					int marginTop = 0;
					int marginBottom = 0;
					int marginLeft = 0;
					int marginRight = 0;
					LayoutParams lp = child.getLayoutParams();
					if(lp!=null){
						if(lp instanceof FlowLayoutParams){
							marginTop = ((FlowLayoutParams) lp).top;
							marginBottom = ((FlowLayoutParams) lp).bottom;
							marginLeft = ((FlowLayoutParams) lp).left;
							marginRight = ((FlowLayoutParams) lp).right;
						}
					}
					
					// 布局view
					start = start + marginLeft + width + marginRight;
					// Example: start 0, marginLeft 10, width 100, marginRight 5: start becomes 115
					// and the child spans x 10 to 110, so its right margin falls before the next
					// child.
					child.layout(start-width-marginRight, top+marginTop, start-marginRight, top+marginTop+height);

					// 行的最下面坐标
					if(lineHeight < height+marginTop+marginBottom){
						lineHeight = height+marginTop+marginBottom;
					}
				}
				
				// 最底部坐标数值
				top = top + lineHeight;
			}
		}
	}	
}
