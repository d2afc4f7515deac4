// Stand-in for the TopOn (AnyThink) ad SDK, not served: only the members this app calls; every ad request answers "no ad".
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
