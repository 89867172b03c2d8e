// Replacement for MultiLanguage's BaseActivity (com.finddreams.base), not the real library: the app's
// own BaseActivity applies the language in attachBaseContext.
package com.finddreams.base

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
