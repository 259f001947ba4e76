/*
 * Builds a single client-side feed entry from any of the server or stored forms, and writes it
 * back to the stored forms. Each valueOf factory copies the shared header: id, version, author,
 * object ids, type and raw content. It then uses mType to choose which Feed$ content class
 * converts the payload into mContent. System feeds get a Feed$System, which is built through its
 * own factory or assembled here from the system raw records. toRawFeed and toRawNearbyFeed write
 * back the header fields, while content, likes and comments are carried only where each raw form
 * has a place for them.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawComment;
import com.welratra.wallet.ndata.model.raw.RawFeed;
import com.welratra.wallet.ndata.model.raw.RawNearbyFeed;
import com.welratra.wallet.ndata.model.raw.RawSystemNullFeed;
import com.welratra.wallet.ndata.model.raw.RawSystemUserFeed;
import com.welratra.wallet.ndata.model.raw.RawUserCore;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.ArrayList;
import java.util.List;

public class Feed extends DisplayIdObject {
    private long mId = 0;
    private int mVersion = 0;
    /**
     * Resolved through UserSet rather than constructed here. It stays null for system feeds and
     * for entries cut short by a negative version or type.
     */
    private User mFrom = null;
    private long mObjectId = 0;
    private String mEncryptedObjectId = "";
    private int mType = 0; // 0 message, 1 borrow, 2 lend, 3 system, 4 crowdfunding, 5 mshop, 6 public borrow
    /**
     * One of the Feed$ content classes, chosen by mType, or null when the type has no case or the
     * payload was absent.
     */
    private Object mContent = null;
    /**
     * Copied as-is from every non-system source and written back unchanged by both to-raw methods.
     */
    private String mRawContent = "";
    /**
     * Both lists start empty and are never replaced, so they are not null. Only valueOf(RawFeed)
     * and the bean factory add to them.
     */
    private List<User> mLikes = new ArrayList<>();
    private List<Comment> mComments = new ArrayList<>();
    private long mCreatedTime = 0;
    /**
     * mAddress and mDistance are filled only by valueOf(RawNearbyFeed), or by the bean factory
     * when the bean carries a location. Otherwise they stay null.
     */
    private String mAddress;
    private String mDistance;
    private int[] colors;

    public long getId() {
        return mId;
    }

    public int getVersion() {
        return mVersion;
    }

    public void setVersion(int version) {
        mVersion = version;
    }

    public User getFrom() {
        return mFrom;
    }

    public long getObjectId() {
        return mObjectId;
    }

    public String getEncryptedObjectId() {
        return mEncryptedObjectId;
    }

    public int getType() {
        return mType;
    }

    public Object getContent() {
        return mContent;
    }

    public String getRawContent() {
        return mRawContent;
    }

    public List<User> getLikes() {
        return mLikes;
    }

    public List<Comment> getComments() {
        return mComments;
    }

    public long getCreatedTime() {
        return mCreatedTime;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getDistance() {
        return mDistance;
    }

    public int[] getColors() {
        return colors;
    }

    /**
     * Set only by valueOf(MaoAPIBeans.Feed, boolean) and null for feeds built any other way.
     */
    private String json;

    public String getJson() {
        return json;
    }

    /**
     * Rebuilds a feed from its stored RawFeed form. It copies the header, converts the content by
     * type, then turns the stored likes and comments back into User and Comment objects.
     */
    public static Feed valueOf(RawFeed raw) {
        UserSet userSet = UserSet.getInstance();
        Feed feed = new Feed();

        feed.mId = raw.getId();
        feed.mVersion = raw.getVersion();
        // A negative version ends the build with only id and version set. toRawFeed makes the same
        // cut when writing, so such entries round-trip as just those two fields.
        if (feed.mVersion < 0) {
            return feed;
        }

        feed.mFrom = userSet.get(raw.getFrom());
        feed.mObjectId = raw.getObjectId();
        feed.mEncryptedObjectId = raw.getEncryptedObjectId();
        feed.mType = raw.getType();
        feed.mRawContent = raw.getRawContent();
        // TYPE_SYSTEM and any unlisted type have no case here, so mContent stays null for them.
        switch (feed.mType) {
        case MaoAPIBeans.Feed.TYPE_MESSAGE:
            feed.mContent = Feed$Message.valueOf((RawFeed.Message) raw
                    .getContent());
            break;

        case MaoAPIBeans.Feed.TYPE_BORROW:
            feed.mContent = Feed$Borrow.valueOf((RawFeed.Borrow) raw
                    .getContent());
            break;

        case MaoAPIBeans.Feed.TYPE_LEND:
            feed.mContent = Feed$Lend.valueOf((RawFeed.Lend) raw.getContent());
            break;

        case MaoAPIBeans.Feed.TYPE_CROWD_FUND:
            feed.mContent = Feed$CrowdFunding.valueOf((RawFeed.CrowdFunding) raw
                    .getContent());
            break;

        case MaoAPIBeans.Feed.TYPE_MSHOP:
            feed.mContent = Feed$Mshop.valueOf((RawFeed.Mshop) raw.getContent());
            break;

        case MaoAPIBeans.Feed.TYPE_PUBLIC_BORROW:
            feed.mContent = Feed$PublicBorrow.valueOf((RawFeed.PublicBorrow)raw.getContent());
            break;
        }

        // Unlike the bean path, there is no null check, so getLikes and getComments must return
        // lists.
        for (RawUserCore rawUser : raw.getLikes()) {
            feed.mLikes.add(userSet.get(rawUser));
        }
        for (RawComment rawComment : raw.getComments()) {
            feed.mComments.add(Comment.valueOf(rawComment));
        }
        feed.mCreatedTime = raw.getCreatedTime();

        return feed;
    }

    /**
     * Rebuilds a feed from its stored nearby form. It does not read version, likes or comments,
     * but it restores address, distance and the display id from DisplayIdObject. The content is
     * cast to the same RawFeed content classes that valueOf(RawFeed) uses.
     */
    public static Feed valueOf(RawNearbyFeed raw) {
        UserSet userSet = UserSet.getInstance();
        Feed feed = new Feed();

        feed.mId = raw.getId();
        // Passes false as the second argument, the same flag the bean factory takes as
        // needUserInfo.
        feed.mFrom = userSet.get(raw.getFrom(), false);
        feed.mObjectId = raw.getObjectId();
        feed.mEncryptedObjectId = raw.getEncryptedObjectId();
        feed.mType = raw.getType();
        feed.mRawContent = raw.getRawContent();
        switch (feed.mType) {
            case MaoAPIBeans.Feed.TYPE_MESSAGE:
                feed.mContent = Feed$Message.valueOf((RawFeed.Message) raw
                        .getContent());
                break;

            case MaoAPIBeans.Feed.TYPE_BORROW:
                feed.mContent = Feed$Borrow.valueOf((RawFeed.Borrow) raw
                        .getContent());
                break;

            case MaoAPIBeans.Feed.TYPE_LEND:
                feed.mContent = Feed$Lend.valueOf((RawFeed.Lend) raw.getContent());
                break;

            case MaoAPIBeans.Feed.TYPE_CROWD_FUND:
                feed.mContent = Feed$CrowdFunding.valueOf((RawFeed.CrowdFunding) raw
                        .getContent());
                break;

            case MaoAPIBeans.Feed.TYPE_MSHOP:
                feed.mContent = Feed$Mshop.valueOf((RawFeed.Mshop) raw.getContent());
                break;

            case MaoAPIBeans.Feed.TYPE_PUBLIC_BORROW:
                feed.mContent = Feed$PublicBorrow.valueOf((RawFeed.PublicBorrow)raw.getContent());
                break;
        }

        feed.mCreatedTime = raw.getCreatedTime();
        feed.mAddress = raw.getAddress();
        feed.mDistance = raw.getDistance();
        feed.setDisplayId(raw.getDisplayId());

        return feed;
    }

    /**
     * Assembles a Feed$System directly through its package-private fields instead of calling
     * Feed$System.valueOf, because the payload comes from the raw record's getmData. The system id
     * lives on the Feed$System, so this Feed's own mId and mVersion stay 0.
     */
    public static Feed valueOf(RawSystemUserFeed raw) {
        Feed feed = new Feed();

        Feed$System system = new Feed$System();
        system.mId = raw.getId();
        system.mTemplate = raw.getTemplate();
        system.mLocation = raw.getLocation();
        system.mIsClose = raw.getIsClose();

        // Same template-to-factory mapping as Feed$System.valueOf. A template outside 1 to 10
        // leaves mData null, and a payload that does not match its template throws
        // ClassCastException.
        switch (system.mTemplate) {
            case 1:
                system.mData = SystemFeedTemplate1Data.valueOf((MaoAPIBeans.Feed.System.Data1)raw.getmData());
                break;
            case 2:
                system.mData = SystemFeedTemplate2Data.valueOf((MaoAPIBeans.Feed.System.Data2)raw.getmData());
                break;
            case 3:
                system.mData = SystemFeedTemplate3Data.valueOf((MaoAPIBeans.Feed.System.Data3)raw.getmData());
                break;
            case 4:
                system.mData = SystemFeedTemplate4Data.valueOf((MaoAPIBeans.Feed.System.Data4)raw.getmData());
                break;
            case 5:
                system.mData = SystemFeedTemplate5Data.valueOf((MaoAPIBeans.Feed.System.Data5)raw.getmData());
                break;
            case 6:
                system.mData = SystemFeedTemplate6Data.valueOf((MaoAPIBeans.Feed.System.Data6)raw.getmData());
                break;
            case 7:
                system.mData = SystemFeedTemplate7Data.valueOf((MaoAPIBeans.Feed.System.Data7)raw.getmData());
                break;
            case 8:
                system.mData = SystemFeedTemplate8Data.valueOf((MaoAPIBeans.Feed.System.Data8)raw.getmData());
                break;
            case 9:
                system.mData = SystemFeedTemplate9Data.valueOf((MaoAPIBeans.Feed.System.Data9)raw.getmData());
                break;
            case 10:
                system.mData = SystemFeedTemplate10Data.valueOf((MaoAPIBeans.Feed.System.Data10)raw.getmData());
                break;
            default:
                break;
        }

        feed.mContent = system;
        feed.mType = MaoAPIBeans.Feed.TYPE_SYSTEM;

        return feed;
    }

    /**
     * Identical to the RawSystemUserFeed overload, except that it reads from a RawSystemNullFeed.
     */
    public static Feed valueOf(RawSystemNullFeed raw) {
        Feed feed = new Feed();

        Feed$System system = new Feed$System();
        system.mId = raw.getId();
        system.mTemplate = raw.getTemplate();
        system.mLocation = raw.getLocation();
        system.mIsClose = raw.getIsClose();

        switch (system.mTemplate) {
            case 1:
                system.mData = SystemFeedTemplate1Data.valueOf((MaoAPIBeans.Feed.System.Data1)raw.getmData());
                break;
            case 2:
                system.mData = SystemFeedTemplate2Data.valueOf((MaoAPIBeans.Feed.System.Data2)raw.getmData());
                break;
            case 3:
                system.mData = SystemFeedTemplate3Data.valueOf((MaoAPIBeans.Feed.System.Data3)raw.getmData());
                break;
            case 4:
                system.mData = SystemFeedTemplate4Data.valueOf((MaoAPIBeans.Feed.System.Data4)raw.getmData());
                break;
            case 5:
                system.mData = SystemFeedTemplate5Data.valueOf((MaoAPIBeans.Feed.System.Data5)raw.getmData());
                break;
            case 6:
                system.mData = SystemFeedTemplate6Data.valueOf((MaoAPIBeans.Feed.System.Data6)raw.getmData());
                break;
            case 7:
                system.mData = SystemFeedTemplate7Data.valueOf((MaoAPIBeans.Feed.System.Data7)raw.getmData());
                break;
            case 8:
                system.mData = SystemFeedTemplate8Data.valueOf((MaoAPIBeans.Feed.System.Data8)raw.getmData());
                break;
            case 9:
                system.mData = SystemFeedTemplate9Data.valueOf((MaoAPIBeans.Feed.System.Data9)raw.getmData());
                break;
            case 10:
                system.mData = SystemFeedTemplate10Data.valueOf((MaoAPIBeans.Feed.System.Data10)raw.getmData());
                break;
            default:
                break;
        }

        feed.mContent = system;
        feed.mType = MaoAPIBeans.Feed.TYPE_SYSTEM;

        return feed;
    }

    /**
     * Uses needUserInfo = true.
     */
    public static Feed valueOf(MaoAPIBeans.Feed feed) {
        return valueOf(feed, true);
    }

    /**
     * Builds a feed from the network bean. The first switch fills the header for user-posted
     * types, and the second switch converts the payload for every known type, including system.
     */
    public static Feed valueOf(MaoAPIBeans.Feed data, boolean needUserInfo) {
        UserSet userSet = UserSet.getInstance();
        Feed feed = new Feed();

        // json is copied before any early return, so even a negative-type entry keeps the original
        // bean text.
        feed.json = data.json;
        feed.mType = data.type;
        // A negative type keeps only json, id and version, and skips both switches and
        // raw_content.
        if (feed.mType < 0) {
            feed.mId = data.id;
            feed.mVersion = data.version;
            return feed;
        }

        switch (feed.mType) {
            case MaoAPIBeans.Feed.TYPE_MESSAGE:
            case MaoAPIBeans.Feed.TYPE_BORROW:
            case MaoAPIBeans.Feed.TYPE_LEND:
            case MaoAPIBeans.Feed.TYPE_CROWD_FUND:
            case MaoAPIBeans.Feed.TYPE_MSHOP:
            case MaoAPIBeans.Feed.TYPE_PUBLIC_BORROW:
                feed.mId = data.id;
                feed.mVersion = data.version;
                // This break leaves only the header switch. The content switch below still runs
                // and raw_content is still copied, so a negative-version entry can carry content
                // but no author, likes or time.
                if (feed.mVersion < 0) {
                    break;
                }

                feed.mFrom = userSet.get(data.from, needUserInfo);
                feed.mObjectId = data.object_id;
                feed.mEncryptedObjectId = data.encrypted_object_id;
                // likes and comments may be null in the bean. In that case the lists stay empty.
                if (data.likes != null) {
                    for (MaoAPIBeans.UserCore rawUser : data.likes) {
                        feed.mLikes.add(userSet.get(rawUser));
                    }
                }
                if (data.comments != null) {
                    for (MaoAPIBeans.Comment rawComment : data.comments) {
                        feed.mComments.add(Comment.valueOf(rawComment));
                    }
                }
                feed.mCreatedTime = data.created_time;
                // With no location, address and distance stay null.
                if (data.location == null) {
                    break;
                }
                feed.mAddress = data.location.address;

                // The current device position comes from NearbySet, so the distance reflects where
                // the user is when this factory runs.
                double nowLong = NearbySet.getInstance().getLongitude();
                double nowLat = NearbySet.getInstance().getLatitude();
                double orgLong = data.location.longitude;
                double orgLat = data.location.latitude;

                // haversine distance in meters
                double EARTH_RADIUS = 6378137;
                // Converts degrees to radians for both latitudes and for the longitude difference.
                double radLat1 = (nowLat * Math.PI / 180);
                double radLat2 = (orgLat * Math.PI / 180);
                double latDiff = radLat1 - radLat2;
                double longDiff = ((nowLong - orgLong) * Math.PI / 180);
                double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(latDiff / 2), 2)
                        + Math.cos(radLat1) * Math.cos(radLat2)
                        * Math.pow(Math.sin(longDiff / 2), 2)));
                s = s * EARTH_RADIUS;
                // Truncated to whole meters before it is bucketed.
                long long_num = (long) Math.floor(s);
                String distance = null;
                // Buckets the meters, for example 300 gives "<500m", 750 gives "<900m" and 1500
                // gives "1Km". A position equal to the feed's gives 0, which falls in "<500m".
                if(900 < long_num && long_num <= 1999){
                    distance = new String("1Km");
                }else if(500 < long_num && long_num <= 900){
                    distance = new String("<900m");
                }else if(long_num <= 500){
                    distance = new String("<500m");
                }
                // Above 1999 meters, integer division drops the remainder: 2999 gives 2, shown as
                // "2Km", and 3000 gives "3Km".
                if(1999 < long_num){
                    long_num = long_num / 1000;
                    distance = new String(long_num +"Km");
                }


                feed.mDistance = distance;
        }

        switch (feed.mType) {
        case MaoAPIBeans.Feed.TYPE_MESSAGE:
            if (data.content != null) {
                feed.mContent = Feed$Message.valueOf((MaoAPIBeans.Feed.Message) data.content);
            }
            break;

        case MaoAPIBeans.Feed.TYPE_BORROW:
            if (data.content != null) {
                feed.mContent = Feed$Borrow.valueOf((MaoAPIBeans.Feed.Borrow) data.content);
            }
            break;

        case MaoAPIBeans.Feed.TYPE_LEND:
            if (data.content != null) {
                feed.mContent = Feed$Lend.valueOf((MaoAPIBeans.Feed.Lend) data.content);
            }
            break;

        case MaoAPIBeans.Feed.TYPE_CROWD_FUND:
            if (data.content != null) {
                feed.mContent = Feed$CrowdFunding.valueOf((MaoAPIBeans.Feed.CrowdFunding) data.content);
            }
            break;

        // This is the only case with no null check on content. A null payload is passed on, and
        // Feed$System.valueOf reads its fields.
        case MaoAPIBeans.Feed.TYPE_SYSTEM:
            feed.mContent = Feed$System.valueOf((MaoAPIBeans.Feed.System) data.content);
             break;

        case MaoAPIBeans.Feed.TYPE_MSHOP:
            if (data.content != null) {
                feed.mContent = Feed$Mshop.valueOf((MaoAPIBeans.Feed.Mshop) data.content);
            }
            break;

        case MaoAPIBeans.Feed.TYPE_PUBLIC_BORROW:
            if(data.content != null) {
                feed.mContent = Feed$PublicBorrow.valueOf((MaoAPIBeans.Feed.PublicBorrow) data.content);
            }
            break;

        }

        // Copied for every non-negative type, including system feeds and negative-version entries.
        feed.mRawContent = data.raw_content;

        return feed;
    }

    /**
     * Writes the stored form read back by valueOf(RawFeed). Content, address, distance and the
     * display id are not written, and mRawContent is the only form of the payload saved.
     */
    public RawFeed toRawFeed() {
        RawFeed raw = new RawFeed();

        raw.setId(this.mId);
        raw.setVersion(this.mVersion);
        // Mirrors the early return in valueOf(RawFeed): a negative version saves only id and
        // version.
        if (this.mVersion < 0) {
            return raw;
        }

        // mFrom must be set, which does not hold for system feeds, so calling this on one throws
        // NullPointerException.
        raw.setFrom(this.mFrom.toRawUserRealMini());
        raw.setObjectId(this.mObjectId);
        raw.setEncryptedObjectId(this.mEncryptedObjectId);
        raw.setType(this.mType);
        raw.setRawContent(this.mRawContent);

        for (User user : this.mLikes) {
            raw.getRawLikes().add(user.toRawUserCore());
        }
        for (Comment comment : this.mComments) {
            raw.getRawComments().add(comment.toRawComment());
        }
        raw.setCreatedTime(this.mCreatedTime);

        return raw;
    }

    /**
     * Writes the stored form read back by valueOf(RawNearbyFeed). Version, likes and comments are
     * not written, and there is no negative-version cut. mFrom must be non-null here as well.
     */
    public RawNearbyFeed toRawNearbyFeed() {
        RawNearbyFeed raw = new RawNearbyFeed();

        raw.setId(this.mId);
        raw.setFrom(this.mFrom.toRawUserRealMini());
        raw.setObjectId(this.mObjectId);
        raw.setEncryptedObjectId(this.mEncryptedObjectId);
        raw.setType(this.mType);
        raw.setRawContent(this.mRawContent);
        raw.setCreatedTime(this.mCreatedTime);
        raw.setAddress(this.mAddress);
        raw.setDistance(this.mDistance);
        raw.setDisplayId(this.getDisplayId());

        return raw;
    }
}
