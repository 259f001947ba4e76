// Part of the wallet server's stand-in (see WalletServer): profiles, real-name checks, settings and feedback.
package walletserver;

final class ProfileApis {

    ProfileApis(WalletServer server) {
    }
}
