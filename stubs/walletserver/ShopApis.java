// Part of the wallet server's stand-in (see WalletServer): the shop (QZG): its settings (the info types a
// borrower fills in, the product names), shops and their products, the borrowers' info, and orders on a
// product between a borrower and the shopkeeper, whose finishing makes the loan.
package walletserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import walletserver.WalletServer.Call;
import walletserver.WalletServer.Refusal;

final class ShopApis {

    /** QzgSettings' version; info submitted under another one is refused (-2059) with the settings. */
    private static final int SETTINGS_VERSION = 1;
    /** Words the stand-in's review refuses in a shop's or a product's description. */
    private static final String[] REFUSED_WORDS = {"套现", "高利贷", "赌"};
    /** A shop's or a product's status (MShopEditable, ProductEditable): refused, an edit refused, approved. */
    static final int REFUSED = 2, EDIT_REFUSED = 3, APPROVED = 4;
    /** An info's status (QzgMyInfo): files still uploading, valid, never submitted. */
    static final int INFO_UPLOADING = 0, INFO_VALID = 3, INFO_NOT_CERTIFIED = 5;
    /** An order's status (QzgOrder.REQUEST_STATUS_*). A taken order waits for its borrower (101; the
     * taker sees 102); a cancelled one is 107 to whoever cancelled it and 108 to the other side. */
    static final int UNSUBMITTED = 0, PENDING = 1, REJECTED = 2, IN_PROGRESS = 3, COMPLETED = 4,
            TAKEN = 101, CANCELED = 107;
    /** QzgBorrower.FLAG_REJECT_REASON: the borrower's request itself was refused. */
    private static final int FLAG_REJECT_REASON = 1;

    /** A shop or product: what others see (the last approved version) and what its owner edited last. */
    abstract static class Reviewed {
        final long id;
        final long createdTime = System.currentTimeMillis();
        JSONObject shown;
        JSONObject edited;
        int status;
        String reason;

        Reviewed(long id) {
            this.id = id;
        }
    }

    static final class Shop extends Reviewed {
        final long ownerId;
        FeedApis.Feed feed;

        Shop(long id, long ownerId) {
            super(id);
            this.ownerId = ownerId;
        }
    }

    static final class Product extends Reviewed {
        final Shop shop;
        boolean deleted;

        Product(long id, Shop shop) {
            super(id);
            this.shop = shop;
        }
    }

    /** One kind of a user's info (an info type of the settings), as submitted. */
    static final class Info {
        final long type;
        final JSONArray items;

        Info(long type, JSONArray items) {
            this.type = type;
            this.items = items;
        }
    }

    static final class Order {
        final long id;
        final long borrowerId;
        /** Null for a public borrow (PostBorrowPublicActivity), which any lender may take. */
        final Product product;
        final long createdTime = System.currentTimeMillis();
        long updatedTime = createdTime;
        int status = UNSUBMITTED;
        long lenderId;
        long cancelledBy;
        double amount;
        int months;
        double interestRate;
        int repaymentType;
        String reason;
        JSONObject location;
        String imageSign;
        String videoSign;
        final Set<Long> infoTypes = new LinkedHashSet<>();
        int rejectFlag;
        String rejectReason;

        Order(long id, long borrowerId, Product product) {
            this.id = id;
            this.borrowerId = borrowerId;
            this.product = product;
        }
    }

    private final WalletServer server;
    private final Store store;
    private final JSONObject settings = settings();
    final Map<Long, Shop> shops = new LinkedHashMap<>();
    final Map<Long, Product> products = new LinkedHashMap<>();
    final Map<Long, Order> orders = new LinkedHashMap<>();
    /** Each user's info by type. */
    final Map<Long, Map<Long, Info>> infos = new LinkedHashMap<>();

    ShopApis(WalletServer server) {
        this.server = server;
        store = server.store;
        server.register("qzg_settings", call -> settings);
        server.register("my_mshop", this::myShop);
        server.register("my_products", this::myProducts);
        server.register("mshop", this::shop);
        server.register("products", this::products);
        server.register("edit_mshop", this::editShop);
        server.register("revert_mshop", this::revertShop);
        server.register("edit_product", this::editProduct);
        server.register("revert_product", this::revertProduct);
        server.register("delete_product", this::deleteProduct);
        server.register("qzg_my_info", this::myInfo);
        server.register("qzg_submit_info", this::submitInfo);
        server.register("qzg_cancel_submit_info", this::cancelSubmitInfo);
        server.register("qzg_create_order", this::createOrder);
        server.register("qzg_upload_image_sign", call -> uploadSign(call, true));
        server.register("qzg_upload_video_sign", call -> uploadSign(call, false));
        server.register("qzg_add_info_to_order", this::addInfoToOrder);
        server.register("qzg_confirm_order", this::confirmOrder);
        server.register("qzg_take_order", this::takeOrder);
        server.register("qzg_deal_order", this::dealOrder);
        server.register("qzg_release_order", this::releaseOrder);
        server.register("qzg_cancel_order", this::cancelOrder);
        server.register("qzg_finish_order", this::finishOrder);
        server.register("qzg_order", call -> orderJson(visibleOrder(call, "order_id"), call.requireUser().id));
        server.register("qzg_orders", this::orders);
    }

    /** The info types (15 basic facts, 16 proof of work), their classes (1: shown under senior
     * authentication; 2 and 3: asked by a public borrow; 4: what a product may ask for) and the names a
     * product may take. */
    private static JSONObject settings() {
        return JSON.parseObject("{\"version\":" + SETTINGS_VERSION + ",\"max_products\":3,"
                + "\"product_names\":[\"信用贷\",\"工薪贷\",\"经营贷\"],"
                + "\"info_groups\":[{\"type\":1,\"items\":[15,16]},{\"type\":2,\"items\":[15]},"
                + "{\"type\":3,\"items\":[16]},{\"type\":4,\"items\":[15,16]}],"
                + "\"info_types\":["
                + "{\"type\":15,\"display_name\":\"基本资料\",\"template\":{\"groups\":[{\"display_name\":\"工作与收入\","
                + "\"items\":[{\"name\":\"company\",\"display_name\":\"工作单位\",\"type\":\"text\",\"placeholder\":\"单位名称\",\"flag\":3},"
                + "{\"name\":\"income\",\"display_name\":\"月收入\",\"type\":\"number\",\"placeholder\":\"元\",\"flag\":3}]}]}},"
                + "{\"type\":16,\"display_name\":\"工作证明\",\"template\":{\"groups\":[{\"display_name\":\"工作证明\","
                + "\"items\":[{\"name\":\"work_photo\",\"display_name\":\"工作证照片\",\"type\":\"picture\",\"hint\":\"拍摄工作证\",\"flag\":3}]}]}}]}");
    }

    // ---- shops and products

    private Shop shopOf(long userId) {
        for (Shop shop : shops.values()) {
            if (shop.ownerId == userId) {
                return shop;
            }
        }
        return null;
    }

    /** The stand-in's review: an edit is approved at once unless its description holds a refused word;
     * then the last approved version stays what others see, and its owner may revert to it. */
    private static void review(Reviewed reviewed, JSONObject edit) {
        reviewed.edited = edit;
        String description = edit.getString("description");
        for (String word : REFUSED_WORDS) {
            if (description != null && description.contains(word)) {
                reviewed.status = reviewed.shown == null ? REFUSED : EDIT_REFUSED;
                reviewed.reason = "描述中含有不允许的内容：" + word;
                return;
            }
        }
        reviewed.shown = edit;
        reviewed.status = APPROVED;
        reviewed.reason = null;
    }

    private static void revert(Reviewed reviewed) throws Refusal {
        if (reviewed.shown == null || reviewed.status == APPROVED) {
            throw new Refusal(-2052, "没有可以恢复的内容");
        }
        reviewed.edited = reviewed.shown;
        reviewed.status = APPROVED;
        reviewed.reason = null;
    }

    /** The shop as MShop reads it (shown: what others see), or as MShopEditable for its owner. */
    private JSONObject shopJson(Shop shop, boolean editable) {
        JSONObject json = new JSONObject(true);
        json.put("_id", shop.id);
        json.put("mshop_id", shop.id);
        json.putAll(editable ? shop.edited : shop.shown);
        Store.User owner = store.users.get(shop.ownerId);
        JSONObject nano = new JSONObject(true);
        nano.put("id", owner.id);
        nano.put("real_name", owner.realName);
        nano.put("picture", owner.picture);
        json.put("owner", nano);
        if (editable) {
            json.put("status", shop.status);
            json.put("created_time", shop.createdTime);
            json.put("reason_for_refusing", shop.reason);
        }
        return json;
    }

    private static JSONObject productJson(Product product, boolean editable) {
        JSONObject json = new JSONObject(true);
        json.put("_id", product.id);
        json.put("mshop_id", product.shop.id);
        json.putAll(editable ? product.edited : product.shown);
        if (editable) {
            json.put("status", product.status);
            json.put("created_time", product.createdTime);
            json.put("reason_for_refusing", product.reason);
        }
        return json;
    }

    /** The caller's shop; without one, no result (QzgShopStateSet reads that as "no shop"). */
    private Object myShop(Call call) throws Refusal {
        Shop shop = shopOf(call.requireUser().id);
        return shop == null ? WalletServer.NO_RESULT : shopJson(shop, true);
    }

    private Object myProducts(Call call) throws Refusal {
        Shop shop = shopOf(call.requireUser().id);
        List<JSONObject> list = new ArrayList<>();
        for (Product product : products.values()) {
            if (product.shop == shop && !product.deleted) {
                list.add(productJson(product, true));
            }
        }
        return list;
    }

    private Shop shownShop(Call call) throws Refusal {
        call.requireUser();
        Shop shop = shops.get(call.params.getLongValue("mshop_id"));
        if (shop == null || shop.shown == null) {
            throw new Refusal(-2050, "店铺不存在");
        }
        return shop;
    }

    private Object shop(Call call) throws Refusal {
        return shopJson(shownShop(call), false);
    }

    private Object products(Call call) throws Refusal {
        Shop shop = shownShop(call);
        List<JSONObject> list = new ArrayList<>();
        for (Product product : products.values()) {
            if (product.shop == shop && !product.deleted && product.shown != null) {
                list.add(productJson(product, false));
            }
        }
        return list;
    }

    /** Opens or edits the caller's shop; a shopkeeper only. Once approved, the shop shows in the feeds. */
    private Object editShop(Call call) throws Refusal {
        Store.User user = call.requireUser();
        if (!user.shopkeeper) {
            throw new Refusal(-2053, "请先通过商户认证");
        }
        JSONObject edit = new JSONObject(true);
        edit.put("company_name", call.params.getString("company_name"));
        edit.put("phone", call.string("phone"));
        edit.put("description", call.string("description"));
        edit.put("location", call.params.getJSONObject("location"));
        Shop shop = shopOf(user.id);
        if (shop == null) {
            shop = new Shop(store.nextId(), user.id);
            shops.put(shop.id, shop);
        }
        review(shop, edit);
        showInFeeds(shop);
        return shopJson(shop, true);
    }

    /** The approved shop as a feed (MaoAPIBeans.Feed.Mshop) the owner's friends see, and nearby users at its
     * location; an edit updates it. */
    private void showInFeeds(Shop shop) {
        if (shop.shown == null) {
            return;
        }
        if (shop.feed == null) {
            shop.feed = server.feeds.publish(shop.ownerId, 5, shop.id, new JSONObject(true));
        }
        shop.feed.content.put("title", name(shop.ownerId));
        shop.feed.content.put("message", shop.shown.getString("description"));
        shop.feed.content.put("image", "feed_bg_" + (1 + shop.id % 2) + ".png");
        shop.feed.content.put("mshop_id", shop.id);
        shop.feed.location = shop.shown.getJSONObject("location");
        shop.feed.version++;
    }

    private Object revertShop(Call call) throws Refusal {
        Shop shop = shopOf(call.requireUser().id);
        if (shop == null) {
            throw new Refusal(-2050, "店铺不存在");
        }
        revert(shop);
        return shopJson(shop, true);
    }

    private Product ownProduct(Call call) throws Refusal {
        Shop shop = shopOf(call.requireUser().id);
        Product product = products.get(call.params.getLongValue("product_id"));
        if (product == null || product.deleted || product.shop != shop) {
            throw new Refusal(-2050, "产品不存在");
        }
        return product;
    }

    /** Adds a product (_id 0) to the caller's approved shop, or edits one of its products. */
    private Object editProduct(Call call) throws Refusal {
        Shop shop = shopOf(call.requireUser().id);
        if (shop == null || shop.shown == null) {
            throw new Refusal(-2050, "店铺尚未通过审核");
        }
        Product product;
        long id = call.params.getLongValue("_id");
        if (id == 0) {
            int count = 0;
            for (Product p : products.values()) {
                count += p.shop == shop && !p.deleted ? 1 : 0;
            }
            if (count >= settings.getIntValue("max_products")) {
                throw new Refusal(-2054, "产品数量已达上限");
            }
            product = new Product(store.nextId(), shop);
        } else {
            call.params.put("product_id", id);
            product = ownProduct(call);
        }
        if (call.params.getDoubleValue("max_amount") <= 0) {
            throw new Refusal(-5, "最高额度必须大于0");
        }
        call.string("name");
        JSONObject edit = new JSONObject(true);
        for (String key : new String[] {"name", "picture", "max_amount", "description", "needed_info", "rate"}) {
            edit.put(key, call.params.get(key));
        }
        products.put(product.id, product);
        review(product, edit);
        return productJson(product, true);
    }

    /** Drops the product's edit that was not approved; a product never approved goes with it. */
    private Object revertProduct(Call call) throws Refusal {
        Product product = ownProduct(call);
        product.deleted = product.shown == null;
        if (!product.deleted) {
            revert(product);
        }
        return productJson(product, true);
    }

    private Object deleteProduct(Call call) throws Refusal {
        ownProduct(call).deleted = true;
        return new JSONObject();
    }

    // ---- the borrower's info

    private Map<Long, Info> infosOf(long userId) {
        return infos.computeIfAbsent(userId, id -> new LinkedHashMap<>());
    }

    private JSONObject infoType(long type) {
        for (Object t : settings.getJSONArray("info_types")) {
            if (((JSONObject) t).getLongValue("type") == type) {
                return (JSONObject) t;
            }
        }
        return null;
    }

    /** Whether the item of that name is a picture (its values are uploaded files). */
    private boolean isPicture(long type, String name) {
        for (Object group : infoType(type).getJSONObject("template").getJSONArray("groups")) {
            for (Object item : ((JSONObject) group).getJSONArray("items")) {
                if (name.equals(((JSONObject) item).getString("name"))) {
                    return ((JSONObject) item).getString("type").contains("picture");
                }
            }
        }
        return false;
    }

    /** The user's info of that type as MyInfo reads it; valid once all its files are uploaded. */
    private JSONObject infoJson(long userId, long type) {
        Info info = infosOf(userId).get(type);
        int status = info == null ? INFO_NOT_CERTIFIED : INFO_VALID;
        JSONArray items = new JSONArray();
        for (Object kept : info == null ? new JSONArray() : info.items) {
            JSONObject item = new JSONObject(true);
            item.putAll((JSONObject) kept);
            boolean picture = isPicture(type, item.getString("name"));
            JSONArray values = new JSONArray();
            for (Object value : item.getJSONArray("value")) {
                if (picture && !server.hasFile((String) value)) {
                    status = INFO_UPLOADING;
                }
                // the app loads a picture's value as the picture's url (PhotoFragment)
                values.add(picture ? server.fileUrl((String) value) : value);
            }
            item.put("value", values);
            items.add(item);
        }
        JSONObject json = new JSONObject(true);
        json.put("type", type);
        json.put("required", false);
        json.put("status", status);
        json.put("items", items);
        return json;
    }

    /** Every info type of the settings, with the caller's status of each. */
    private Object myInfo(Call call) throws Refusal {
        Store.User user = call.requireUser();
        List<JSONObject> list = new ArrayList<>();
        for (Object type : settings.getJSONArray("info_types")) {
            list.add(infoJson(user.id, ((JSONObject) type).getLongValue("type")));
        }
        return list;
    }

    /** Keeps the info; each picture's value (a file on the phone) gets a file id the app then uploads
     * (upload_file), and the answer pairs them. */
    private Object submitInfo(Call call) throws Refusal {
        Store.User user = call.requireUser();
        if (call.params.getIntValue("version") != SETTINGS_VERSION) {
            throw new Refusal(-2059, settings.toJSONString());
        }
        long type = call.params.getLongValue("type");
        if (infoType(type) == null) {
            throw new Refusal(-2, "资料类型不存在");
        }
        JSONArray items = call.params.getJSONArray("items");
        if (items == null || items.isEmpty()) {
            throw new Refusal(-2, "缺少参数：items");
        }
        List<JSONObject> files = new ArrayList<>();
        for (Object o : items) {
            JSONObject item = (JSONObject) o;
            JSONArray values = item.getJSONArray("value");
            for (int i = 0; isPicture(type, item.getString("name")) && i < values.size(); i++) {
                JSONObject file = new JSONObject(true);
                file.put("file_id", "info" + store.nextId());
                file.put("file_name", values.getString(i));
                values.set(i, file.getString("file_id"));
                files.add(file);
            }
        }
        infosOf(user.id).put(type, new Info(type, items));
        return files;
    }

    private Object cancelSubmitInfo(Call call) throws Refusal {
        infosOf(call.requireUser().id).remove(call.params.getLongValue("type"));
        return new JSONObject();
    }

    // ---- orders

    private Order order(Call call, String key) throws Refusal {
        call.requireUser();
        Order order = orders.get(call.params.getLongValue(key));
        if (order == null) {
            throw new Refusal(-2050, "订单不存在");
        }
        return order;
    }

    private static long shopOwner(Order order) {
        return order.product == null ? 0 : order.product.shop.ownerId;
    }

    /** Who may see the order: its borrower, its lender and the shop's owner; anyone while a public
     * borrow waits for a lender. */
    private Order visibleOrder(Call call, String key) throws Refusal {
        Order order = order(call, key);
        long user = call.requireUser().id;
        if (user != order.borrowerId && user != order.lenderId && user != shopOwner(order)
                && !(order.product == null && order.status == PENDING)) {
            throw new Refusal(-2051, "无权查看该订单");
        }
        return order;
    }

    private Order borrowersOrder(Call call, String key) throws Refusal {
        Order order = order(call, key);
        if (order.borrowerId != call.requireUser().id) {
            throw new Refusal(-2051, "这不是您的订单");
        }
        return order;
    }

    private static void expect(Order order, int... statuses) throws Refusal {
        for (int status : statuses) {
            if (order.status == status) {
                return;
            }
        }
        throw new Refusal(-2052, "订单状态已变化，请刷新后再试");
    }

    /** Tells the user of a change of the order (a system message; its row opens the order). */
    private void tell(long userId, Order order, String text) {
        if (userId != 0) {
            server.loans.notify(userId, LoanApis.NOTE_SYSTEM | LoanApis.BADGE_NUMBER, text, "order/request?id=" + order.id);
        }
    }

    private String name(long userId) {
        Store.User user = store.users.get(userId);
        return user.realName != null ? user.realName : user.nickname != null ? user.nickname : user.phone;
    }

    private static void changed(Order order, int status) {
        order.status = status;
        order.updatedTime = System.currentTimeMillis();
    }

    /** A new order on a product (or a public borrow without one), or the borrower's edit of an order
     * not yet submitted or refused (_id given). Answers the order's id. */
    private Object createOrder(Call call) throws Refusal {
        Store.User user = call.requireUser();
        Order order;
        if (call.params.getLongValue("_id") > 0) {
            order = borrowersOrder(call, "_id");
            expect(order, UNSUBMITTED, REJECTED);
            order.rejectFlag = 0;
            order.rejectReason = null;
        } else {
            Product product = null;
            if (call.params.getLongValue("product_id") > 0) {
                product = products.get(call.params.getLongValue("product_id"));
                if (product == null || product.deleted || product.shown == null) {
                    throw new Refusal(-2050, "产品不存在");
                }
                if (product.shop.ownerId == user.id) {
                    throw new Refusal(-2051, "不能在自己的店铺借款");
                }
                if (call.params.getDoubleValue("amount") > product.shown.getDoubleValue("max_amount")) {
                    throw new Refusal(-5, "借款金额超过了产品的最高额度");
                }
            }
            order = new Order(store.nextId(), user.id, product);
            order.lenderId = shopOwner(order);
        }
        if (call.params.getDoubleValue("amount") <= 0) {
            throw new Refusal(-5, "借款金额必须大于0");
        }
        order.amount = call.params.getDoubleValue("amount");
        order.months = call.params.getIntValue("months");
        order.interestRate = call.params.getDoubleValue("interest_rate");
        order.repaymentType = call.params.getIntValue("repayment_type");
        order.reason = call.params.getString("reason");
        order.location = call.params.getJSONObject("location");
        if (order.product != null && order.product.shown.getJSONArray("needed_info") != null) {
            order.infoTypes.addAll(order.product.shown.getJSONArray("needed_info").toJavaList(Long.class));
        }
        orders.put(order.id, order);
        changed(order, UNSUBMITTED);
        return order.id;
    }

    /** Keeps the signature's image or the video sent with the batch for the borrower's order. */
    private Object uploadSign(Call call, boolean image) throws Refusal {
        Order order = borrowersOrder(call, "_id");
        expect(order, UNSUBMITTED, REJECTED);
        if (call.uploads.isEmpty()) {
            throw new Refusal(-2, "没有收到文件");
        }
        String fileId = (image ? "sign" : "video") + store.nextId();
        server.keepFile(fileId, call.uploads.get(0));
        if (image) {
            order.imageSign = fileId;
        } else {
            order.videoSign = fileId;
        }
        order.updatedTime = System.currentTimeMillis();
        return null;
    }

    private Object addInfoToOrder(Call call) throws Refusal {
        Order order = borrowersOrder(call, "order_id");
        order.infoTypes.addAll(call.params.getJSONArray("infos").toJavaList(Long.class));
        order.updatedTime = System.currentTimeMillis();
        return null;
    }

    /** The borrower submits the order: an order on a product needs its signature and video first. */
    private Object confirmOrder(Call call) throws Refusal {
        Order order = borrowersOrder(call, "_id");
        expect(order, UNSUBMITTED);
        if (order.product != null && (order.imageSign == null || order.videoSign == null)) {
            throw new Refusal(-2055, "请先完成电子签名和视频认证");
        }
        changed(order, PENDING);
        tell(shopOwner(order), order, name(order.borrowerId) + "申请借款"
                + BigDecimal.valueOf(order.amount).stripTrailingZeros().toPlainString() + "元");
        return orderJson(order, order.borrowerId);
    }

    /** A lender takes a submitted order (only its shop's owner, for an order on a product); the borrower
     * then accepts (qzg_deal_order) or refuses (qzg_release_order) the lender. */
    private Object takeOrder(Call call) throws Refusal {
        Order order = lendersOrder(call);
        expect(order, PENDING);
        order.lenderId = call.requireUser().id;
        changed(order, TAKEN);
        tell(order.borrowerId, order, name(order.lenderId) + "愿意借给您，请确认");
        return orderJson(order, order.lenderId);
    }

    /** Not the borrower, and for an order on a product its shop's owner. */
    private Order lendersOrder(Call call) throws Refusal {
        Order order = order(call, "order_id");
        long user = call.requireUser().id;
        if (user == order.borrowerId || order.product != null && user != shopOwner(order)) {
            throw new Refusal(-2051, "这不是您店铺的订单");
        }
        return order;
    }

    /** The shopkeeper (or, for a public borrow, any lender) deals a submitted order, or its borrower
     * accepts the lender who took it: the order is then in progress until the lender finishes it. */
    private Object dealOrder(Call call) throws Refusal {
        Order order = order(call, "order_id");
        if (order.borrowerId == call.requireUser().id) {
            expect(order, TAKEN);
            tell(order.lenderId, order, name(order.borrowerId) + "接受了您的出借，请放款");
        } else {
            order = lendersOrder(call);
            expect(order, PENDING);
            order.lenderId = call.requireUser().id;
            tell(order.borrowerId, order, name(order.lenderId) + "受理了您的借款申请");
        }
        changed(order, IN_PROGRESS);
        return null;
    }

    /** The lender gives the order up (a shop's order goes back to its borrower as refused), or the
     * borrower refuses the lender who took it: the order waits for a lender again. */
    private Object releaseOrder(Call call) throws Refusal {
        Order order = order(call, "_id");
        long user = call.requireUser().id;
        if (order.lenderId != call.params.getLongValue("lender_id") || user != order.lenderId && user != order.borrowerId) {
            throw new Refusal(-2051, "无权操作该订单");
        }
        expect(order, user == order.borrowerId ? new int[] {TAKEN} : new int[] {TAKEN, IN_PROGRESS});
        tell(user == order.borrowerId ? order.lenderId : order.borrowerId, order,
                name(user) + (user == order.borrowerId ? "没有接受您的出借" : "放弃了您的借款申请"));
        if (order.product != null && user != order.borrowerId) {
            order.rejectFlag = FLAG_REJECT_REASON;
            order.rejectReason = "店主放弃了该订单";
            changed(order, REJECTED);
        } else {
            order.lenderId = shopOwner(order);
            changed(order, PENDING);
        }
        return null;
    }

    private Object cancelOrder(Call call) throws Refusal {
        Order order = borrowersOrder(call, "_id");
        expect(order, UNSUBMITTED, PENDING, TAKEN);
        order.cancelledBy = order.borrowerId;
        changed(order, CANCELED);
        tell(order.lenderId, order, name(order.borrowerId) + "取消了借款申请");
        return null;
    }

    /** The lender lends: the amount goes from the lender's balance to the borrower's, and the loan is
     * made (answered as MaoAPIBeans.Loan). */
    private Object finishOrder(Call call) throws Refusal {
        Order order = order(call, "order_id");
        Store.User lender = call.requireUser();
        if (lender.id != order.lenderId) {
            throw new Refusal(-2051, "您不是该订单的出借人");
        }
        expect(order, IN_PROGRESS);
        Store.User borrower = store.users.get(order.borrowerId);
        store.transfer(lender, borrower, BigDecimal.valueOf(order.amount));
        changed(order, COMPLETED);
        return server.loans.newLoan(lender, borrower, BigDecimal.valueOf(order.amount), order.interestRate, order.months,
                order.repaymentType);
    }

    /** The caller's orders (as borrower, lender or the shop's owner) that the expression of QzgOrdersApi
     * matches, newest change first. */
    private Object orders(Call call) throws Refusal {
        long user = call.requireUser().id;
        List<JSONObject> list = new ArrayList<>();
        for (Order order : orders.values()) {
            if (user == order.borrowerId || user == order.lenderId || user == shopOwner(order)) {
                JSONObject json = orderJson(order, user);
                Map<String, Object> fields = new LinkedHashMap<>();
                fields.put("type", json.get("type"));
                fields.put("status", json.get("status"));
                fields.put("modify_date", order.updatedTime);
                if (matches(call.params.get("where"), fields)) {
                    list.add(json);
                }
            }
        }
        list.sort((a, b) -> Long.compare(b.getLongValue("updated_time"), a.getLongValue("updated_time")));
        return list;
    }

    /** QzgOrdersApi.Expression: o names the operator, a and b its operands (a field name or a value). */
    private static boolean matches(Object where, Map<String, Object> fields) {
        if (!(where instanceof JSONObject)) {
            return true;
        }
        JSONObject e = (JSONObject) where;
        Object a = e.get("a") instanceof String && fields.containsKey(e.getString("a")) ? fields.get(e.getString("a")) : e.get("a");
        Object b = e.get("b");
        switch (e.getString("o")) {
            case "and":
                return matches(a, fields) && matches(b, fields);
            case "or":
                return matches(a, fields) || matches(b, fields);
            case "not":
                return !matches(a, fields);
            case "eq":
                return number(a) == number(b);
            case "in":
                for (Object value : (JSONArray) b) {
                    if (number(a) == number(value)) {
                        return true;
                    }
                }
                return false;
            case "gt":
                return number(a) > number(b);
            case "ge":
                return number(a) >= number(b);
            case "lt":
                return number(a) < number(b);
            case "le":
                return number(a) <= number(b);
            default:
                return false;
        }
    }

    /** A number, or a date ("yyyy-MM-dd HH:mm:ss", as DateUtils.epochString writes it) in ms. */
    private static double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(value)).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static double shouldPay(Order order) {
        return Math.round(order.amount * (1 + order.interestRate * order.months) * 100) / 100.0;
    }

    /** The user as UserRealMini (QzgUserMini, with the user's shop) reads it. */
    private JSONObject userJson(Store.User user) {
        JSONObject json = new JSONObject(true);
        json.put("id", user.id);
        json.put("nickname", user.nickname);
        json.put("picture", user.picture);
        json.put("real_name", user.realName);
        json.put("real_name_authed", user.realNameAuthed);
        json.put("is_shopkeeper", user.shopkeeper);
        Shop shop = shopOf(user.id);
        json.put("shop_id", shop == null ? 0 : shop.id);
        return json;
    }

    /** What the user has done in the shop's orders, as CreditReport reads it. */
    private JSONObject creditReport(long userId) {
        int lent = 0;
        int borrowed = 0;
        for (Order order : orders.values()) {
            if (order.status == COMPLETED) {
                lent += order.lenderId == userId ? 1 : 0;
                borrowed += order.borrowerId == userId ? 1 : 0;
            }
        }
        JSONObject report = new JSONObject(true);
        report.put("lent_count", lent);
        report.put("borrowed_count", borrowed);
        report.put("repaying_count", borrowed);
        report.put("paid_off_count", 0);
        report.put("level", 0);
        return report;
    }

    /** The order as MaoAPIBeans.QzgOrder reads it for the viewer: its type and the 1xx statuses say
     * which side the viewer is on. */
    JSONObject orderJson(Order order, long viewer) {
        boolean borrower = viewer == order.borrowerId;
        JSONObject json = new JSONObject(true);
        json.put("_id", order.id);
        json.put("encrypted_id", Long.toHexString(order.id));
        int status = order.status;
        if (status == TAKEN) {
            status = borrower ? 101 : 102;
        } else if (status == CANCELED) {
            status = viewer == order.cancelledBy ? 107 : 108;
        }
        json.put("status", status);
        int type;
        if (order.product != null) {
            type = borrower ? 101 : 102;
        } else if (order.status == TAKEN || order.status == IN_PROGRESS || order.status == COMPLETED) {
            type = borrower ? 302 : 301;
        } else {
            type = 401;
        }
        json.put("type", type);
        json.put("created_time", order.createdTime);
        json.put("updated_time", order.updatedTime);
        json.put("expire_time", order.createdTime + 30L * 24 * 3600 * 1000);
        if (order.lenderId != 0) {
            Store.User lender = store.users.get(order.lenderId);
            Shop shop = shopOf(lender.id);
            JSONObject l = new JSONObject(true);
            l.put("_id", lender.id);
            l.put("user", userJson(lender));
            l.put("amount", order.amount);
            l.put("phone", shop != null && shop.shown != null ? shop.shown.getString("phone") : lender.phone);
            l.put("repayment_type", order.repaymentType);
            l.put("interest_rate", order.interestRate);
            l.put("months", order.months);
            l.put("credit_report", creditReport(lender.id));
            json.put("lender", l);
        }
        Store.User user = store.users.get(order.borrowerId);
        JSONObject b = new JSONObject(true);
        b.put("_id", order.id);
        b.put("user", userJson(user));
        b.put("amount", order.amount);
        b.put("repayment_type", order.repaymentType);
        b.put("months", order.months);
        b.put("interest_rate", order.interestRate);
        b.put("feed_img", order.imageSign);
        b.put("content", order.reason);
        b.put("phone", user.phone);
        List<JSONObject> info = new ArrayList<>();
        for (long infoType : order.infoTypes) {
            info.add(infoJson(user.id, infoType));
        }
        b.put("info", info);
        b.put("credit_report", creditReport(user.id));
        b.put("should_pay", shouldPay(order));
        b.put("should_pay_period", order.months == 0 ? 0 : Math.round(shouldPay(order) / order.months * 100) / 100.0);
        if (order.rejectFlag != 0) {
            JSONObject rejection = new JSONObject(true);
            rejection.put("flag", order.rejectFlag);
            rejection.put("reason", List.of(order.rejectReason));
            b.put("rejection", rejection);
        }
        json.put("borrower", b);
        return json;
    }
}
