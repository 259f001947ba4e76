/*
 * Builds the picker's album list from the device's external image store. One pass over a
 * MediaStore cursor, newest first, adds each existing, non-empty, unfiltered image to a leading
 * all-photos album and to a per-bucket album created the first time its bucket appears. Photos
 * whose paths are pre-selected are recorded in the caller's map. The selected and filter path
 * lists are shared through GalleryConfig.config, and the selected list is cleared at the end, so a
 * later call preselects nothing unless it is refilled.
 */
package cn.finalteam.galleryfinal.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import cn.finalteam.galleryfinal.R;
import cn.finalteam.galleryfinal.model.Album;
import cn.finalteam.galleryfinal.model.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AlbumLoader {
    /**
     * Returns a new list whose first element is the all-photos album (id 0), followed by bucket
     * albums in the order their newest photo appears. Query errors are logged and whatever was
     * gathered before the failure is still returned. selectedPhotoMap must be non-null whenever a
     * selected path matches.
     */
    public static List<Album> loadAlbums(Context context, Map<String, Photo> selectedPhotoMap) {
        List album_list = new ArrayList();
        String[] query_sql = new String[]{"_id", "bucket_id", "bucket_display_name", "_data", "datetaken", "orientation", "_data"};
        List<Album> album_list_new = new ArrayList();
        Map album_map = new HashMap();
        // The first album collects every photo found
        Album album = new Album();
        album.id = 0;
        album.name = context.getResources().getString(R.string.all_photo);
        album.photos = new ArrayList();
        album_list_new.add(0, album);
        // Pre-selected paths; matching photos go into selectedPhotoMap, and this list is cleared
        // after loading.
        List<String> photo_list_selected = cn.finalteam.galleryfinal.GalleryConfig.config.selectedPaths;
        // Paths left out of every album.
        List<String> selected_paths = cn.finalteam.galleryfinal.GalleryConfig.config.filterPaths;
        Cursor query = null;
        try {
            // Sorted by date taken, newest first, so the first photo kept for an album becomes its
            // cover.
            query = MediaStore.Images.Media.query(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, query_sql, "", null, "datetaken DESC");
            if(query != null) {
                int index_bucket_display_name = query.getColumnIndex("bucket_display_name");
                int index_bucket_id = query.getColumnIndex("bucket_id");
                while(query.moveToNext()) {
                    int bucket_id = query.getInt(index_bucket_id);
                    String name = query.getString(index_bucket_display_name);
                    int index = query.getColumnIndex("_data");
                    int id = query.getInt(query.getColumnIndex("_id"));
                    String path = query.getString(index);
                    File file = new File(path);
                    // Filtered paths and missing or zero-length files join no album and never
                    // become a cover. Because && binds tighter than ||, the filter check runs only
                    // when the filter list is non-null.
                    if(selected_paths != null && selected_paths.contains(path) || !file.exists() || file.length() <= 0) {
                        continue;
                    }
                    Photo photo = new Photo();
                    photo.id = id;
                    photo.path = path;
                    // The all-photos cover is the first kept photo, which the sort makes the
                    // newest.
                    if(album.cover == null) {
                        album.cover = photo;
                    }
                    album.photos.add(photo);
                    // Buckets are keyed by boxed bucket id; a bucket album is appended to the
                    // result the first time its id appears, with this photo as its cover.
                    Album album1 = (Album)album_map.get(bucket_id);
                    if(album1 == null) {
                        album1 = new Album();
                        album1.photos = new ArrayList();
                        album1.id = bucket_id;
                        album1.name = name;
                        album1.cover = photo;
                        album_map.put(Integer.valueOf(bucket_id), album1);
                        album_list_new.add(album1);
                    }
                    album1.photos.add(photo);
                    // A selected path that was filtered or missing never reaches this check, so it
                    // is left out of selectedPhotoMap.
                    if(photo_list_selected != null && photo_list_selected.size() > 0 && photo_list_selected.contains(path)) {
                        selectedPhotoMap.put(path, photo);
                    }
                }
            }
        }
        catch(Exception e) {
            cn.finalteam.logging.ErrorLogger.log(e);
        }
        finally {
            // Closes the cursor on both the normal and the exception path.
            if(query != null) {
                query.close();
            }
        }
        album_list.addAll(album_list_new);
        if(photo_list_selected != null) {
            // Clears the shared config list in place, so the preselection applies to a single
            // load.
            photo_list_selected.clear();
        }
        return album_list;
    }
}
