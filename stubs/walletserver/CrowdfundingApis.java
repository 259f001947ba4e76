// Part of the wallet server's stand-in (see WalletServer): crowdfunding projects and contributions.
package walletserver;

final class CrowdfundingApis {

    CrowdfundingApis(WalletServer server) {
    }
}
