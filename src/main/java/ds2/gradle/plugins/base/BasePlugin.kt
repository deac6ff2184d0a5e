/*
 * Adds Gradle's base plugin and a "base" extension, then, when the Java plugin is added, registers
 * a Java version check task plus source and javadoc jar tasks. The check task receives the
 * extension's javaVersion at creation.
 */
package ds2.gradle.plugins.base

import org.gradle.api.Plugin
import org.gradle.api.Project
import org.gradle.api.plugins.JavaPlugin
import org.gradle.api.plugins.MavenPlugin

open class BasePluginKt : Plugin<Project> {
    override fun apply(target: Project) {
        target.plugins.apply("base")

        val config = target.extensions.create("base", ConfigExtension::class.java)

        target.plugins.withType(JavaPlugin::class.java).whenPluginAdded {
            target.tasks.create("checkJavaVersion", CheckJavaVersionTaskKt::class.java) {
                requiredProjectVersion = config.javaVersion
            }

            // maybeCreate returns an existing task of that name instead of failing on a duplicate.
            target.tasks.maybeCreate("createSourceJar", CreateSourceJarTask::class.java)
            target.tasks.maybeCreate("createJavadocJar", CreateJavadocJarTask::class.java)
        }

        // no extra configuration is applied for the maven plugin
        target.plugins.withType(MavenPlugin::class.java).whenPluginAdded {
        }
    }
}
