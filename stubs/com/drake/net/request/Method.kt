// Replacement for drake Net's request Method.
package com.drake.net.request

enum class Method {
    /**
     * Only GET and POST; drake Net's Method also has PUT, DELETE and others.
     */
    GET, POST
}
