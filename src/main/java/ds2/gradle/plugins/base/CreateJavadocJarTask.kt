/*
 * Jars the javadoc task's output under the javadoc classifier, once that task has run.
 */
package ds2.gradle.plugins.base

import org.gradle.api.tasks.bundling.Jar

open class CreateJavadocJarTask : Jar() {
    init {
        dependsOn("javadoc")

        archiveClassifier.set("javadoc")
        from(project.tasks.getByName("javadoc"))
    }
}
