package com.welratra.wallet.ndata.model.raw;

/*synthetic*/ class RawCFContributionMini$1 {
}
