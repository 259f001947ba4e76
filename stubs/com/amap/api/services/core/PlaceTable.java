// Part of the AMap stand-ins (no map service here): the small table of places that location, geocoding, POI search and input tips answer from.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class PlaceTable {

    public static final class Place {
        public final String name;
        public final String type;
        public final String province;
        public final String city;
        public final String district;
        public final String adCode;
        public final String cityCode;
        public final String road;
        public final String address;
        public final LatLonPoint point;

        Place(String name, String type, String province, String city, String district, String adCode,
              String cityCode, String road, String address, double latitude, double longitude) {
            this.name = name;
            this.type = type;
            this.province = province;
            this.city = city;
            this.district = district;
            this.adCode = adCode;
            this.cityCode = cityCode;
            this.road = road;
            this.address = address;
            this.point = new LatLonPoint(latitude, longitude);
        }

        /** Province, city when it differs from the province, and district, e.g. 广东省广州市海珠区. */
        public String region() {
            return province.equals(city) ? city + district : province + city + district;
        }

        /** The region followed by the street address. */
        public String formatAddress() {
            return region() + address;
        }

        public PoiItem toPoiItem() {
            return new PoiItem(this);
        }

        /** The keyword, ignoring case, is part of the name, the address or the type; an empty one matches all. */
        public boolean matchesKeyword(String keyword) {
            String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
            return k.isEmpty() || name.toLowerCase(Locale.ROOT).contains(k)
                    || address.toLowerCase(Locale.ROOT).contains(k) || type.contains(k);
        }

        /** The city is given by the start of its name (北京 or 北京市), its city code or an area code; empty matches all. */
        public boolean matchesCity(String cityName) {
            String c = cityName == null ? "" : cityName.trim();
            return c.isEmpty() || city.startsWith(c) || c.equals(cityCode) || c.equals(adCode);
        }

        /** Types separated by '|', any of which may be part of this place's type; empty matches all. */
        public boolean matchesType(String types) {
            if (types == null || types.trim().isEmpty()) return true;
            for (String t : types.split("\\|")) {
                if (!t.trim().isEmpty() && type.contains(t.trim())) return true;
            }
            return false;
        }
    }

    public static final List<Place> PLACES = Collections.unmodifiableList(Arrays.asList(
            new Place("天安门", "风景名胜", "北京市", "北京市", "东城区", "110101", "010", "东长安街", "东长安街", 39.908692, 116.397477),
            new Place("故宫博物院", "风景名胜", "北京市", "北京市", "东城区", "110101", "010", "景山前街", "景山前街4号", 39.916345, 116.397155),
            new Place("王府井百货大楼", "购物服务", "北京市", "北京市", "东城区", "110101", "010", "王府井大街", "王府井大街255号", 39.914590, 116.410970),
            new Place("三里屯太古里", "购物服务", "北京市", "北京市", "朝阳区", "110105", "010", "三里屯路", "三里屯路19号", 39.935630, 116.454700),
            new Place("北京西站", "交通设施服务", "北京市", "北京市", "丰台区", "110106", "010", "莲花池东路", "莲花池东路118号", 39.894930, 116.321350),
            new Place("国家图书馆", "科教文化服务", "北京市", "北京市", "海淀区", "110108", "010", "中关村南大街", "中关村南大街33号", 39.943680, 116.323960),
            new Place("中关村大厦", "商务住宅", "北京市", "北京市", "海淀区", "110108", "010", "中关村大街", "中关村大街27号", 39.983980, 116.316710),
            new Place("东方明珠广播电视塔", "风景名胜", "上海市", "上海市", "浦东新区", "310115", "021", "世纪大道", "世纪大道1号", 31.239690, 121.499720),
            new Place("人民广场", "风景名胜", "上海市", "上海市", "黄浦区", "310101", "021", "人民大道", "人民大道120号", 31.231960, 121.475180),
            new Place("南京路步行街", "购物服务", "上海市", "上海市", "黄浦区", "310101", "021", "南京东路", "南京东路300号", 31.236510, 121.479820),
            new Place("上海虹桥站", "交通设施服务", "上海市", "上海市", "闵行区", "310112", "021", "申贵路", "申贵路1500号", 31.194300, 121.320600),
            new Place("广州塔", "风景名胜", "广东省", "广州市", "海珠区", "440105", "020", "阅江西路", "阅江西路222号", 23.106460, 113.324520),
            new Place("广州南站", "交通设施服务", "广东省", "广州市", "番禺区", "440113", "020", "石兴大道", "石兴大道", 22.988100, 113.269100),
            new Place("深圳北站", "交通设施服务", "广东省", "深圳市", "龙华区", "440309", "0755", "致远中路", "致远中路28号", 22.609500, 114.029500),
            new Place("世界之窗", "风景名胜", "广东省", "深圳市", "南山区", "440305", "0755", "深南大道", "深南大道9037号", 22.536200, 113.973900),
            new Place("西湖", "风景名胜", "浙江省", "杭州市", "西湖区", "330106", "0571", "龙井路", "龙井路1号", 30.242500, 120.150900),
            new Place("杭州东站", "交通设施服务", "浙江省", "杭州市", "上城区", "330102", "0571", "天城路", "天城路1号", 30.290800, 120.212400)
    ));

    private PlaceTable() {
    }

    /** Great-circle distance in metres. */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** The place closest to the point, or null when none lies within maxMetres. */
    public static Place nearest(LatLonPoint point, double maxMetres) {
        Place best = null;
        double bestDistance = maxMetres;
        for (Place place : PLACES) {
            double d = distance(point, place.point);
            if (d <= bestDistance) {
                best = place;
                bestDistance = d;
            }
        }
        return best;
    }

    /** The places whose name, address or type hold the keyword, in table order. */
    public static List<Place> matching(String keyword) {
        List<Place> found = new ArrayList<>();
        for (Place place : PLACES) {
            if (place.matchesKeyword(keyword)) found.add(place);
        }
        return found;
    }
}
