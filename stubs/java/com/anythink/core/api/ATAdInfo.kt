// Stand-in for the TopOn (AnyThink) SDK's com.anythink.core.api.ATAdInfo (not served by any
// registry): the info of a shown ad; the ad stand-ins show none.
package com.anythink.core.api

class ATAdInfo
