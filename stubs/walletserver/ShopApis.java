// Part of the wallet server's stand-in (see WalletServer): the shop (QZG): shops, products and orders.
package walletserver;

final class ShopApis {

    ShopApis(WalletServer server) {
    }
}
