/*
 * Crops a face out of a bitmap in two variants that share detection and rotation. The bitmap
 * becomes an I420 buffer and detection is retried until a face appears. The face rectangle is then
 * widened by a margin kept inside the image, and the crop is rotated to match the detected face
 * orientation.
 */
package com.torrenex.sdk.comp;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.hotvision.FaceEyesFeature;
import com.hotvision.FaceGrabber;
import com.hotvision.utility.ImageBuffer;

public class ExtractComp {
	public static Bitmap extractPortrait(FaceGrabber fgrabber, Bitmap srcBitmap) {
		ImageBuffer imageBuffer = ImageBuffer.FromBitmap(srcBitmap, ImageBuffer.HVII_I420);
		FaceEyesFeature[] faces = new FaceEyesFeature[2];
		for (int i = 0; i < 2; i++) {
			faces[i] = new FaceEyesFeature();
		}

		int count = 0;
		// Makes up to 20 attempts on the same buffer and stops at the first positive count; if
		// none succeeds, null is returned after the buffer is released.
		for (int j = 0; j < 20; j++) {
			count = fgrabber.FaceDetection(imageBuffer, faces, 1);
			if (count > 0) {
				break;
			}
		}

		imageBuffer.Release();

		if (count <= 0) {
			return null;
		}

		int imgWidth = srcBitmap.getWidth();
		int imgHeight = srcBitmap.getHeight();

		Rect faceRect = faces[0].facert;

		// 默认截出的图像在faceRect的基础上左右上下扩展1/feather宽高，若超出图像边界则缩小扩展量
		float feather = 2.0f;
		int fWidth = (int) (faceRect.width() * 1.0f / feather);
		int fHeight = (int) (faceRect.height() * 1.0f / feather);

		// 计算左右上下扩展的大小，fSharedSize在这里是最大扩展区大小
		int fSharedSize = Math.min(fWidth, faceRect.left);
		fSharedSize = Math.min(fSharedSize, imgWidth - faceRect.right);
		fHeight = Math.min(fHeight, faceRect.top);
		fHeight = Math.min(fHeight, imgHeight - faceRect.bottom);

		int left = faceRect.left - fSharedSize;
		int top = faceRect.top - fHeight;
		int cropWidth = faceRect.width() + fSharedSize * 2;
		int cropHeight = faceRect.height() + fHeight * 2;

		Matrix matrix = null;
		int faceOrient = faces[0].faceorient;

		// 根据人脸方向旋转截出的图像
		switch (faceOrient) {
			case 1:
				break;

			case 2:
				matrix = new Matrix();
				matrix.setRotate(90);
				break;

			case 4:
				matrix = new Matrix();
				matrix.setRotate(180);
				break;

			case 3:
				matrix = new Matrix();
				matrix.setRotate(270);
				break;
		}

		// Filtering is on only when a rotation matrix is applied.
		return Bitmap.createBitmap(srcBitmap, left, top, cropWidth, cropHeight, matrix, (matrix != null));
	}

	public static Bitmap extractPortrait2(FaceGrabber fgrabber, Bitmap srcBitmap) {
		ImageBuffer imageBuffer = ImageBuffer.FromBitmap(srcBitmap, ImageBuffer.HVII_I420);
		FaceEyesFeature[] faces = new FaceEyesFeature[2];
		for (int i = 0; i < 2; i++) {
			faces[i] = new FaceEyesFeature();
		}

		int count = 0;
		for (int j = 0; j < 20; j++) {
			count = fgrabber.FaceDetection(imageBuffer, faces, 1);
			if (count > 0) {
				break;
			}
		}

		imageBuffer.Release();

		if (count <= 0) {
			return null;
		}

		int imgWidth = srcBitmap.getWidth();
		int imgHeight = srcBitmap.getHeight();

		Rect faceRect = faces[0].facert;

		float feather = 1.0f;
		int fWidth = (int) (faceRect.width() * feather);
		int fHeight = (int) (faceRect.height() * feather);

		int left = -1, top = -1, cropWidth = 0, cropHeight = 0, myfeather;

		// 从扩展1/2宽高开始，若超出图像边界则逐步减小扩展量，直到扩展量为0
		for (myfeather = 2; left < 0 || cropWidth > imgWidth || left + cropWidth > imgWidth; ++myfeather) {
			int hShare = fWidth / myfeather;
			left = faceRect.left - hShare;
			cropWidth = faceRect.width() + hShare * 2;
			if (hShare == 0) {
				break;
			}
		}
		// The vertical search runs on its own, so the two directions can stop at different
		// divisors.
		for (myfeather = 2; top < 0 || cropHeight > imgHeight || top + cropHeight > imgHeight; ++myfeather) {
			int vShare = fHeight / myfeather;
			top = faceRect.top - vShare;
			cropHeight = faceRect.height() + vShare * 2;
			if (vShare == 0) {
				break;
			}
		}

		Matrix matrix = null;
		int faceOrient = faces[0].faceorient;

		// 根据人脸方向旋转截出的图像
		switch (faceOrient) {
			case 1:
				break;

			case 2:
				matrix = new Matrix();
				matrix.setRotate(90);
				break;

			case 4:
				matrix = new Matrix();
				matrix.setRotate(180);
				break;

			case 3:
				matrix = new Matrix();
				matrix.setRotate(270);
				break;
		}

		return Bitmap.createBitmap(srcBitmap, left, top, cropWidth, cropHeight, matrix, (matrix != null));
	}
}
