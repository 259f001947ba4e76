/*
 * UploadInfo describes one file to upload, held as a path, in-memory bytes or both, plus an id,
 * group, status and retry count. The valueOf and toRawType methods convert it to and from
 * RawUploadInfo for storage. Before upload, prepareUploadFileAsync fills in whichever of path or
 * bytes is absent. It derives a path for byte-only input, or asks BitmapUtils for thumbnail bytes
 * of an existing file. isReadyUpload reports when id, path and bytes are all present.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;
import android.os.Environment;

import com.welratra.wallet.device.BitmapUtils;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.device.BytesGeneratedCallback;
import com.welratra.wallet.ndata.model.raw.RawUploadInfo;

import java.io.File;

public class UploadInfo {
    /**
     * Default name used to build the file path when the object is created from bytes only.
     */
    private String mFileName = "image";

    /**
     * Status codes stored through setStatus and carried through RawUploadInfo; nothing in this
     * class branches on them.
     */
    public static final int UNTOUCHED = 0; // 初始，未处理过
    public static final int SUCCESS = 1; // 上传成功
    public static final int FIAL = -1; // 上传失败
    public static final int RUNNING = 2; // 正在运行
    public static final int REFRESH = 3; // 重新运行

    /**
     * 200 * 1024 = 204800, passed with MAX_WIDTH (980 * 2 = 1960) to the thumbnail generator as
     * its limits.
     */
    private static final long MAX_SIZE = 200 * 1024;
    private static final int MAX_WIDTH = 980 * 2;

    private String mFileId;
    private String mFilePath;

    private int mRetryCount;
    private int mStatus;

    /**
     * Package-private; filled by the byte constructor, setDatas or the thumbnail callback.
     */
    byte[] mDatas;
    private int mGroupId;

    public UploadInfo() {
    }

    public UploadInfo(String fileId, String filePath) {
        mFileId = fileId;
        mFilePath = filePath;
    }

    public UploadInfo(String fileId, String fileName, byte[] data) {
        mFileId = fileId;
        mFileName = fileName;
        mDatas = data;
    }

    /**
     * Prefers the in-memory length; otherwise mFilePath must be set, since new File(null) throws
     * NullPointerException, and a missing file reports 0.
     */
    public long calcFileSize() {
        if (mDatas != null) {
            return mDatas.length;
        } else {
            File file = new File(mFilePath);
            return file.length();
        }
    }

    public byte[] getDatas() {
        return mDatas;
    }

    public void setDatas(byte[] datas) {
        this.mDatas = datas;
    }

    public String getFileName() {
        return mFileName;
    }
    public void setFileName(String filename) {
        this.mFileName = filename;
    }

    public String getFileId() {
        return mFileId;
    }

    public void setFileId(String fileId) {
        mFileId = fileId;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public void setRetryCount(int mRetryCount) {
        this.mRetryCount = mRetryCount;
    }

    public String getFilePath() {
        return mFilePath;
    }

    public void setFilePath(String filePath) {
        mFilePath = filePath;
    }


    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    /**
     * Copies only path, file id, status and group, so bytes, file name and retry count start at
     * their defaults.
     */
    public static UploadInfo valueOf(RawUploadInfo raw) {
        UploadInfo uploadInfo = new UploadInfo();
        uploadInfo.setFilePath(raw.getPath());
        uploadInfo.setFileId(raw.getFileId());
        uploadInfo.setStatus(raw.getStatus());
        uploadInfo.setGroupId(raw.getGroup());
        return uploadInfo;
    }

    /**
     * Mirror of valueOf with the same four fields, so a round trip drops bytes, file name and
     * retry count.
     */
    public static RawUploadInfo toRawType(UploadInfo uploadInfo) {
        RawUploadInfo rawUploadInfo = new RawUploadInfo();
        rawUploadInfo.setFileId(uploadInfo.getFileId());
        rawUploadInfo.setPath(uploadInfo.getFilePath());
        rawUploadInfo.setStatus(uploadInfo.getStatus());
        rawUploadInfo.setGroup(uploadInfo.getGroupId());
        return rawUploadInfo;
    }

    public int getGroupId() {
        return mGroupId;
    }

    public void setGroupId(int groupId) {
        this.mGroupId = groupId;
    }

    public boolean isReadyUpload() {
        return mFileId != null && mFilePath != null && mDatas != null;
    }

    /**
     * When already ready, the callback runs synchronously with true before any other work.
     */
    public void prepareUploadFileAsync(final onPrepareCallback callback) {
        if (isReadyUpload()) {
            callback.onPrepared(true);
            return;
        }

        try {
            if (mFilePath == null) {
                if (mDatas != null && mFileName != null) {
                    Context ctx = OApplication.getApplication();

                    // The path becomes the app's external Pictures directory joined with
                    // mFileName, e.g. ".../Pictures/image" for the default name;
                    // getExternalFilesDir can return null, and the resulting exception lands in
                    // the catch below.
                    String path = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                    setFilePath(new File(path, mFileName).getAbsolutePath());

                } else {
                    // Neither a path nor usable bytes plus name exists, so there is nothing to
                    // prepare.
                    throw new IllegalStateException("UploadFile lack necessary infos");
                }
            } else {
                if(mDatas == null ){
                    // The callback fires later from the generator and stores its bytes before
                    // reporting success.
                    BitmapUtils.generateThumbnailAsync(mFilePath, MAX_SIZE, MAX_WIDTH, new BytesGeneratedCallback() {
                        @Override
                        public void onGenerated(byte[] datas) {
                            mDatas = datas;
                            callback.onPrepared(true);
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any failure is reported to the callback as false and then rethrown wrapped, so
            // callers see both.
            e.printStackTrace();
            callback.onPrepared(false);
            throw new IllegalStateException("upload task file read error", e);
        }
    }

    @Override
    public String toString() {
        return "UploadInfo{" +
                "mFileId='" + mFileId + '\'' +
                ", mFilePath='" + mFilePath + '\'' +
                ", mGroupId=" + mGroupId +
                '}';
    }

    /**
     * Receives the result of prepareUploadFileAsync.
     */
    public interface onPrepareCallback {
        /**
         * 准备完成
         * @param success 成功或者失败
         */
        void onPrepared(boolean success);
    }
}
