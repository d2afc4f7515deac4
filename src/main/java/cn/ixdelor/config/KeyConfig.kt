/*
 * Holds the lookup names of remote configuration entries, plus a public key in encoded text form.
 * All of them are compile-time constants.
 */
package cn.ixdelor.config

class KeyConfig {
    companion object {
        /**
         * The constant names differ from the stored key strings. When tracing where an entry is
         * read, search for the string value.
         */
        const val CONFIG_HOT_START_INTERSTITIAL_AD = "hotstart_interstitial_ad_config"
        const val CONFIG_SERVICE_AD_SWITCH = "service_ad_switch"
        const val CONFIG_QYWX = "qywx_config"
        const val CONFIG_CHURCH_ZIXUN = "church_zixun_config"

        // 公钥
        const val PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvKVKjidSIw1nPkUEpmBeFThEID52wQAyFNLIvYWP8bFVVQsnBk2qKLo67b5HRhF9DNvgrbbJJ9H7DOU3e5jWhdYaIXB1OLIQaQhoruwMOwZeEC6x2Ngahj2vd2wMYUZN+kUOuE/6Fv/J/sZvo80C7AT6kpHRvLJUn086i86baTBHgj43w1Fn3baX0PsTkNGwYnew1YpaIEGwVaN7inz7GoGmIXGZ4i4rI/FGvnQ65UQWKINV8hRqhlttF3pD/fi3eUbqdQKWPQJ1S2Ea1K1TMtYocS1d3uJJVhYhLMHbZ/EYWrop2+9K3Uol6Lg/VKZzhRwsb4B5pZbD+h8PpijIpwIDAQAB"
    }
}
