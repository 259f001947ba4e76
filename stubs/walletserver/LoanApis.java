// Part of the wallet server's stand-in (see WalletServer): loans among friends, events, notifications and credit.
package walletserver;

final class LoanApis {

    LoanApis(WalletServer server) {
    }
}
