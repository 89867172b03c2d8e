package com.zaldeto.model.event

/** Posted after a setting that changes shown amounts (e.g. the currency) was saved. */
class RefreshEvent
