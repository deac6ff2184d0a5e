/*
 * Jars the main source set's Java sources under the sources classifier.
 */
package ds2.gradle.plugins.base

import org.gradle.api.tasks.SourceSetContainer
import org.gradle.api.tasks.bundling.Jar

open class CreateSourceJarTask : Jar() {
    init {
        dependsOn("classes")

        archiveClassifier.set("sources")
        // Both lookups throw during task creation if the source set extension or a "main" source
        // set is absent.
        from(project.extensions.getByType(SourceSetContainer::class.java).getByName("main").allJava)
        description = "bundles all the java sources into a jar file"
    }
}
