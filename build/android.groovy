// Runs in-process in generate-sources (gmavenplus). Maven puts no AAR on a class path and has no
// Android resource step, so this script:
//  1. unpacks each resolved AAR (classes.jar, res/, R.txt, manifest) under target/aar and puts
//     its classes.jar on the class paths in place of the .aar (an AAR built against the old
//     support library gets its android.support references renamed to androidx, as Jetifier does);
//  2. copies src/main/java minus README.md's "Left out of the build" list into
//     target/filtered-sources/java, the one source root of both compilers (with stubs/java);
//  3. runs aapt over src/main/res and every AAR's res/ to make R (app and library packages)
//     and the resource APK;
//  4. writes the test config Robolectric reads to find the manifest, the resources and the package.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.*
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def aarRoot = new File(target, 'aar')

// 0. Placeholders (system scope, jrt-fs.jar) of AARs that multiplatform POMs name without a type
def repoSystem = session.container.lookup(org.eclipse.aether.RepositorySystem)
project.artifacts.findAll { it.scope == 'system' && it.file?.name == 'jrt-fs.jar' }.each { a ->
    def request = new org.eclipse.aether.resolution.ArtifactRequest(
            new org.eclipse.aether.artifact.DefaultArtifact(a.groupId, a.artifactId, 'aar', a.version),
            project.remoteProjectRepositories, null)
    a.file = repoSystem.resolveArtifact(session.repositorySession, request).artifact.file
}

// 1. AARs
// The old support library's classes that AARs still name, and their androidx names (Jetifier's)
def androidxNames = [
        'android/support/v4/view/PagerAdapter'          : 'androidx/viewpager/widget/PagerAdapter',
        'android/support/v4/view/accessibility/'        : 'androidx/core/view/accessibility/',
        'android/support/v4/view/'                      : 'androidx/core/view/',
        'android/support/v4/widget/EdgeEffectCompat'    : 'androidx/core/widget/EdgeEffectCompat',
        'android/support/v4/os/'                        : 'androidx/core/os/']
def remapper = new org.objectweb.asm.commons.Remapper() {
    @Override
    String map(String name) {
        def from = androidxNames.keySet().find { name.startsWith(it) }
        from == null ? name : androidxNames[from] + name.substring(from.length())
    }
}
def jetify = { File jar ->
    def entries = [:]
    def changed = false
    new ZipFile(jar).withCloseable { zip ->
        zip.entries().each { e ->
            if (e.directory) return
            byte[] bytes = zip.getInputStream(e).bytes
            if (e.name.endsWith('.class') && new String(bytes, 'ISO-8859-1').contains('android/support/')) {
                def writer = new org.objectweb.asm.ClassWriter(0)
                new org.objectweb.asm.ClassReader(bytes).accept(new org.objectweb.asm.commons.ClassRemapper(writer, remapper), 0)
                bytes = writer.toByteArray()
                changed = true
            }
            entries[e.name] = bytes
        }
    }
    if (changed) new java.util.zip.ZipOutputStream(new FileOutputStream(jar)).withCloseable { out ->
        entries.each { name, bytes -> out.putNextEntry(new java.util.zip.ZipEntry(name)); out.write(bytes); out.closeEntry() }
    }
}
def classpathAar = new DefaultArtifactHandler('aar')
classpathAar.addedToClasspath = true
classpathAar.extension = 'aar'
classpathAar.language = 'java'
def libraries = []
project.artifacts.findAll { it.type == 'aar' || it.file?.name?.endsWith('.aar') }.each { a ->
    def dir = new File(aarRoot, "${a.groupId}_${a.artifactId}_${a.version}")
    def stamp = new File(dir, '.unpacked2')
    if (!stamp.exists()) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                if (e.directory) return
                if (e.name == 'classes.jar' || e.name == 'R.txt' || e.name == 'AndroidManifest.xml' || e.name.startsWith('res/')) {
                    def out = new File(dir, e.name)
                    out.parentFile.mkdirs()
                    zip.getInputStream(e).withCloseable { ins -> Files.copy(ins, out.toPath(), StandardCopyOption.REPLACE_EXISTING) }
                }
            }
        }
        // aapt 10 reads <item type="id" name=.../>, not <id name=.../>
        if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileRecurse { f ->
            if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
                def text = f.getText('UTF-8')
                def fixed = text.replaceAll(/<id name=/, '<item type="id" name=')
                if (fixed != text) f.setText(fixed, 'UTF-8')
            }
        }
        if (!new File(dir, 'classes.jar').exists()) {
            new java.util.zip.ZipOutputStream(new FileOutputStream(new File(dir, 'classes.jar'))).close()
        }
        jetify(new File(dir, 'classes.jar'))
        stamp.text = a.file.path
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = classpathAar
    def res = new File(dir, 'res')
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (res.isDirectory() && res.list().length > 0 && manifest.exists()) {
        def pkg = (manifest.getText('UTF-8') =~ /package="([^"]+)"/)[0][1]
        libraries << [res: res, pkg: pkg]
    }
}

// 2. Sources minus README's "Left out of the build" list (one backticked glob a line)
def excluded = []
def inSection = false
new File(base, 'README.md').eachLine('UTF-8') { line ->
    if (line.startsWith('## ')) inSection = line.trim() == '## Left out of the build'
    else if (inSection) {
        def m = line =~ /^- `([^`]+)`/
        if (m.find()) excluded << m.group(1)
    }
}
def fs = FileSystems.default
def matchers = excluded.collect { g -> fs.getPathMatcher('glob:' + (g.endsWith('/') ? g + '**' : g)) }
def srcRoot = new File(base, 'src/main/java').toPath()
def filtered = new File(project.properties['filtered.sources'])
filtered.deleteDir(); filtered.mkdirs()
Files.walk(srcRoot).filter { Files.isRegularFile(it) }.each { p ->
    def rel = srcRoot.relativize(p)
    if (!matchers.any { it.matches(rel) }) {
        def out = filtered.toPath().resolve(rel.toString())
        Files.createDirectories(out.parent)
        Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING)
    }
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(filtered.path)
// stubs/java: stand-ins for libraries the app code compiles against; stubs/backend (the stand-in
// backend) and start/java (the start command's runner) run beside Robolectric, on the test side
project.addCompileSourceRoot(new File(base, 'stubs/java').path)
['stubs/backend', 'start/java'].each { project.addTestCompileSourceRoot(new File(base, it).path) }

// 3. aapt: R for the app and every library package, and the resource APK
def rDir = new File(project.properties['generated.r'])
rDir.deleteDir(); rDir.mkdirs()
def apk = new File(target, 'android/resources.ap_')
apk.parentFile.mkdirs()
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-I', project.properties['framework.res'], '-S', new File(base, 'src/main/res').path]
libraries.each { cmd += ['-S', it.res.path] }
def pkgs = libraries.collect { it.pkg }.unique()
if (pkgs) cmd += ['--extra-packages', pkgs.join(':')]
cmd += ['-J', rDir.path, '-F', apk.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new IllegalStateException('aapt failed:\n' + err)
project.addCompileSourceRoot(rDir.path)

// 4. Robolectric's test config
def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${apk.path}\nandroid_custom_package=com.brarorix.portal\n"
