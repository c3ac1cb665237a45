// Runs in generate-sources (gmavenplus). For every resolved AAR: unpack it, point the Maven
// artifact at its classes (so javac/kotlinc/surefire see them), compile its res/ with aapt2,
// then link app + libraries into target/android/resources.ap_, write R classes and the
// Robolectric test config.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.*

def out      = new File(project.build.directory, 'android'); out.mkdirs()
def aapt2    = project.properties['android.aapt2'] ?: 'aapt2'
def fwApk    = project.properties['android.framework'] ?: '/usr/share/android-framework-res/framework-res.apk'
def manifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appRes   = new File(project.basedir, 'src/main/res')
def stableIds= new File(project.basedir, 'src/main/res-ids.txt')
def rDir     = new File(project.build.directory, 'generated-sources/r')
def run = { List cmd -> def p = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start()
  def txt = p.inputStream.text; if (p.waitFor() != 0) throw new RuntimeException("${cmd.join(' ')}\n$txt") }
def unzip = { File zip, File dir -> new ZipFile(zip).withCloseable { z -> z.entries().each { e ->
  def f = new File(dir, e.name); if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); f.bytes = z.getInputStream(e).bytes } } } }
def jarHandler = new DefaultArtifactHandler('jar'); jarHandler.addedToClasspath = true

// 1. unpack AARs, swap the artifact file for classes.jar (+ libs/*.jar merged), collect res
def libs = []   // [dir, package] in Maven resolution order
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def d = new File(out, "aar/${a.groupId}-${a.artifactId}-${a.version}")
  if (!new File(d, 'AndroidManifest.xml').exists()) unzip(a.file, d)
  def jar = new File(d, 'classes.jar')
  def extra = (new File(d, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }
  if (extra) {                      // merge libs/*.jar into one jar once
    def merged = new File(d, 'classes-all.jar')
    if (!merged.exists()) new ZipOutputStream(merged.newOutputStream()).withCloseable { zo -> def seen = [] as Set
      ([jar] + extra).each { j -> new ZipFile(j).withCloseable { z -> z.entries().each { e ->
        if (!e.directory && seen.add(e.name)) { zo.putNextEntry(new ZipEntry(e.name)); zo << z.getInputStream(e).bytes; zo.closeEntry() } } } } }
    jar = merged
  }
  a.file = jar; a.artifactHandler = jarHandler
  def pkg = (new File(d, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
  libs << [dir: d, pkg: pkg]
}

// 2. framework overlay: public attr/color/... ids of the android-all jar (API 35) that the
//    API 29 framework-res.apk lacks (android:lStar, system_* colors); names+ids from android.R
def androidAll = project.artifacts.find { it.artifactId == 'android-all' }.file
def fwExtra = new File(out, "android-extra-${androidAll.name}.apk")
if (!fwExtra.exists()) {
  def vd = new File(out, 'fw-extra/res/values'); vd.mkdirs()
  def cl = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null)
  def tmpl = [attr: '<attr name="%s"/>', color: '<color name="%s">#0000</color>', dimen: '<dimen name="%s">0dp</dimen>',
              integer: '<integer name="%s">0</integer>', bool: '<bool name="%s">false</bool>', string: '<string name="%s"/>']
  def sb = new StringBuilder('<resources>\n')
  tmpl.each { t, x -> def ids = cl.loadClass('android.R$' + t).declaredFields.collectEntries { [it.name, it.getInt(null)] }
    def typeByte = ids.values().countBy { it >> 16 }.max { it.value }.key   // skip staged (flagged) ids like 0x01b7xxxx
    ids.each { n, id -> if (id >> 16 == typeByte) sb << String.format(x, n) << String.format('<public type="%s" name="%s" id="0x%08x"/>\n', t, n, id) } }
  new File(vd, 'values.xml').text = sb << '</resources>\n'
  new File(out, 'fw-extra/AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>'
  run([aapt2, 'compile', '--dir', "$out/fw-extra/res", '-o', "$out/fw-extra.zip"])
  run([aapt2, 'link', '-x', '--manifest', "$out/fw-extra/AndroidManifest.xml", '-o', fwExtra, "$out/fw-extra.zip"])
}

// 3. compile each library's res/ (aapt2 of Android 10 has no <macro>: expand @macro/ refs)
def compiled = []
libs.findAll { new File(it.dir, 'res').list() }.each { l ->
  def z = new File(out, "compiled/${l.dir.name}.zip"); compiled << z
  if (z.exists()) return
  z.parentFile.mkdirs()
  def res = new File(l.dir, 'res'); def macros = [:]
  res.eachFileRecurse { f -> if (f.name.endsWith('.xml')) (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() } }
  if (macros) res.eachFileRecurse { f -> if (f.name.endsWith('.xml')) { def s = f.text
    def t = s.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '').replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { m, n -> macros[n] }
    if (t != s) f.text = t } }
  run([aapt2, 'compile', '--dir', res, '-o', z])
}
def appZip = new File(out, 'compiled/app.zip'); appZip.parentFile.mkdirs(); appZip.delete()
run([aapt2, 'compile', '--dir', appRes, '-o', appZip])

// 4. link: libraries as overlays, lowest priority first, app last
def ap = new File(out, 'resources.ap_'); def symbols = new File(out, 'R.txt'); rDir.deleteDir(); rDir.mkdirs()
def cmd = [aapt2, 'link', '-o', ap, '-I', fwApk, '-I', fwExtra, '--manifest', manifest, '--java', rDir,
           '--output-text-symbols', symbols, '--auto-add-overlay']
if (stableIds.exists()) cmd += ['--stable-ids', stableIds]
compiled.reverse().each { cmd += ['-R', it] }
run(cmd + ['-R', appZip])

// 5. one R class per library package, holding that library's R.txt symbols with the app's values
def sym = [:]; symbols.eachLine { ln -> def p = ln.split(' ', 4); sym[p[1] + ' ' + p[2]] = ln }
def appPkg = (manifest.text =~ /package="([^"]+)"/)[0][1]
libs.groupBy { it.pkg }.each { pkg, ls -> if (pkg == appPkg) return
  def byType = new TreeMap<String, Set<String>>()
  ls.each { l -> new File(l.dir, 'R.txt').eachLine { ln -> def p = ln.split(' ', 4)
    if (p.length > 2 && sym[p[1] + ' ' + p[2]]) byType.computeIfAbsent(p[1]) { new TreeSet() } << sym[p[1] + ' ' + p[2]] } }
  if (!byType) return
  def sb = new StringBuilder("package $pkg;\npublic final class R {\n")
  byType.each { t, lines -> sb << "  public static final class $t {\n"
    lines.each { ln -> def p = ln.split(' ', 4)
      sb << (p[0] == 'int[]' ? "    public static final int[] ${p[2]} = ${p[3]};\n" : "    public static final int ${p[2]} = ${p[3]};\n") }
    sb << '  }\n' }
  def f = new File(rDir, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs(); f.text = sb << '}\n'
}
project.addCompileSourceRoot(rDir.path)

// 6. tell Robolectric where the binary resources are
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
cfg.text = "android_resource_apk=${ap.absolutePath}\nandroid_merged_manifest=${manifest.absolutePath}\nandroid_custom_package=${appPkg}\n"
log.info("android-prep: ${libs.size()} AARs, ${compiled.size()} with resources, linked ${ap}")

// 7. the first commit's sources, less the files listed in build-support/excluded-sources.txt
//    (those not yet brought into the build), copied to target/src-main for both compilers
def srcMain = new File(project.basedir, 'src/main/java')
def srcCopy = new File(project.build.directory, 'src-main')
def excludedList = new File(session.userProperties['excluded.sources'] ?: project.properties['excluded.sources'])
def excluded = excludedList.exists() ? excludedList.readLines()*.trim().findAll { it && !it.startsWith('#') } as Set : [] as Set
srcCopy.deleteDir(); srcCopy.mkdirs()
srcMain.eachFileRecurse { f ->
  if (!f.isFile()) return
  def rel = srcMain.toPath().relativize(f.toPath()).toString().replace('\\', '/')
  if (rel in excluded) return
  def t = new File(srcCopy, rel); t.parentFile.mkdirs(); t.bytes = f.bytes
}
project.compileSourceRoots.remove(srcMain.path)
project.compileSourceRoots.remove(srcMain.absolutePath)
project.addCompileSourceRoot(srcCopy.path)
project.addCompileSourceRoot(new File(project.basedir, 'stubs').path)
new File(out, 'classpath.txt').text = project.artifacts.collect { it.file.path }.join(File.pathSeparator)
