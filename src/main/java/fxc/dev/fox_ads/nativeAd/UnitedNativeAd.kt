package fxc.dev.fox_ads.nativeAd

/** One native ad, whichever network served it. */
class UnitedNativeAd(val ad: Any)
