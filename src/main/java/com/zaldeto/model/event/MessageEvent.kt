package com.zaldeto.model.event

/** Posted through EventBus to every BaseFragment that registers for events. */
class MessageEvent
