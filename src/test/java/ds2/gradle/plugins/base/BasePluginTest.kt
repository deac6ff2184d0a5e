/*
 * Tests the plugin on in-memory projects: run applies it, sets the required version, adds one
 * source class and executes the named tasks' actions directly, then tasks checks the registered
 * tasks, the extension, both jars' contents and the version failure.
 */
package ds2.gradle.plugins.base

import java.util.zip.ZipFile
import org.gradle.api.GradleException
import org.gradle.api.JavaVersion
import org.gradle.testfixtures.ProjectBuilder
import org.testng.Assert.*
import org.testng.annotations.Test

class BasePluginTest {
    private fun run(version: JavaVersion, vararg names: String) = with(ProjectBuilder.builder().build()) {
        plugins.apply(BasePluginKt::class.java)
        extensions.getByType(ConfigExtension::class.java).javaVersion = version
        plugins.apply("java")
        file("src/main/java/A.java").apply { parentFile.mkdirs() }.writeText("public class A {}")
        // Actions run in the given order with no dependency resolution, so javadoc must come
        // before createJavadocJar.
        for (name in names) with(tasks.getByName(name)) {
            // Output folders are made by hand because Gradle's usual task execution is bypassed.
            outputs.files.forEach { it.parentFile.mkdirs() }
            actions.forEach { it.execute(this) }
        }
        this
    }

    @Test
    fun tasks() {
        val project = run(JavaVersion.VERSION_1_8, "checkJavaVersion", "createSourceJar", "javadoc", "createJavadocJar")
        assertNotNull(project.tasks.findByName("assemble"))
        assertNotNull(project.tasks.findByName("clean"))
        assertTrue(project.extensions.getByName("base") is ConfigExtension)
        assertNotNull(ZipFile(project.file("build/libs/test-sources.jar")).getEntry("A.java"))
        assertNotNull(ZipFile(project.file("build/libs/test-javadoc.jar")).getEntry("A.html"))
        // VERSION_HIGHER is newer than any current JVM, so the check throws.
        val e = expectThrows(GradleException::class.java) { run(JavaVersion.VERSION_HIGHER, "checkJavaVersion") }
        assertTrue(e.message!!.contains("${JavaVersion.VERSION_HIGHER}"))
    }
}
