/*
 * Fails the build when the running JVM is older than a required Java version, which defaults to
 * 1.8; Gradle runs check as this task's action.
 */
package ds2.gradle.plugins.base

import org.gradle.api.DefaultTask
import org.gradle.api.GradleException
import org.gradle.api.JavaVersion
import org.gradle.api.tasks.Input
import org.gradle.api.tasks.TaskAction

open class CheckJavaVersionTaskKt : DefaultTask() {
    @Input
    var requiredProjectVersion = JavaVersion.VERSION_1_8

    @TaskAction
    fun check() {
        // A current JVM equal to or newer than the required version passes silently.
        if (!JavaVersion.current().isCompatibleWith(requiredProjectVersion)) {
            throw GradleException("Java $requiredProjectVersion or newer is required")
        }
    }
}
