// Stand-in for firebase-common-ktx's Firebase object (the -ktx artifacts are not served); the
// extensions on it hand on to the served Firebase libraries.
package com.google.firebase.ktx

object Firebase
