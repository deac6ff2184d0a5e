/*
 * Holds the Java version a project requires, defaulting to 1.8.
 */
package ds2.gradle.plugins.base

import org.gradle.api.JavaVersion

open class ConfigExtension {
    var javaVersion = JavaVersion.VERSION_1_8
}
