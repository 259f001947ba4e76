package com.welratra.wallet.ndata.model.raw;

/*synthetic*/ class RawBorrow$1 {
}
