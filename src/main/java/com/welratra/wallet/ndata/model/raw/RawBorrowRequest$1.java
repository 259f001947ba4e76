package com.welratra.wallet.ndata.model.raw;

/*synthetic*/ class RawBorrowRequest$1 {
}
