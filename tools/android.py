#!/usr/bin/env python3
"""Android build steps that Maven lacks, run by the pom before compiling.

1. Explodes each AAR's classes.jar and libs/*.jar into a class folder (runtime AARs
   into target/classes, test-only ones into target/test-classes).
2. Compiles the AARs' res/ and the app's src/main/res with Debian's aapt2 and links them
   against framework-res.apk, pinning every id the two given R classes hold.
3. Merges the components and permissions of the AARs' manifests into the app's manifest, as a
   merged manifest of an Android build holds them (their providers start libraries up).
4. Writes R.java for each library package (values from the linked symbol table).
5. Writes com/android/tools/test_config.properties so Robolectric finds the resources.
"""
import io, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(base, 'target')
aapt2 = os.environ.get('AAPT2', '/usr/lib/android-sdk/build-tools/debian/aapt2')
framework = os.environ.get('FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
given_r = ['src/main/java/com/zendevo/commain/R.java', 'src/main/java/com/zendevo/architecture/R.java']
app_package = 'com.zendevo.coolfootbal'


def read_list(name):
    path = os.path.join(target, name)
    text = open(path).read().strip() if os.path.exists(path) else ''
    return [p for p in text.split(os.pathsep) if p]


def explode(aars, out, marker):
    """Unpacks the classes of the AARs into out; the files of an earlier run are removed first."""
    record = os.path.join(target, marker)
    if os.path.exists(record):
        for f in open(record).read().split('\n'):
            if f and os.path.isfile(os.path.join(out, f)):
                os.remove(os.path.join(out, f))
    written = []
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(z.read(name))) as jar:
                        for entry in jar.namelist():
                            if entry.endswith('/') or entry.startswith('META-INF/') and not entry.startswith('META-INF/services/') and not entry.endswith('.kotlin_module'):
                                continue
                            dest = os.path.join(out, entry)
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            with open(dest, 'wb') as f:
                                f.write(jar.read(entry))
                            written.append(entry)
    os.makedirs(target, exist_ok=True)
    open(record, 'w').write('\n'.join(written))


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(' '.join(cmd) + '\n' + r.stdout + r.stderr)
        sys.exit(1)
    return r


def stable_ids():
    """Pairs 'package:type/name = 0x7f......' from the given R classes."""
    ids = {}
    for path in given_r:
        kind = None
        for line in open(os.path.join(base, path), encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'static final int (\w+)\s*=\s*(0x7f[0-9a-fA-F]{6})', line)
            if m and kind != 'styleable':
                ids['%s/%s' % (kind, m.group(1))] = int(m.group(2), 16)
    return ids


def res_name(kind, java_name):
    """Maps an R field name back to its resource name: a style named like a theme holds dots (Theme_Proto -> Theme.Proto)."""
    return java_name.replace('_', '.') if kind == 'style' and java_name[0].isupper() else java_name


ANDROID = '{http://schemas.android.com/apk/res/android}'
TOOLS = '{http://schemas.android.com/tools}'


def merge_manifests(app_manifest, lib_manifests, out):
    """The app's manifest with the libraries' permissions and application components added."""
    ET.register_namespace('android', ANDROID[1:-1])
    ET.register_namespace('tools', TOOLS[1:-1])
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    package = root.get('package')
    application = root.find('application')
    have = {(e.tag, e.get(ANDROID + 'name')): e for e in list(root) + list(application)}
    for path in lib_manifests:
        text = open(path, encoding='utf-8').read().replace('${applicationId}', package)
        lib = ET.fromstring(text)
        lib_app = lib.find('application')
        for e in [e for e in lib if e.tag == 'uses-permission'] + (list(lib_app) if lib_app is not None else []):
            if e.tag not in ('uses-permission', 'activity', 'service', 'receiver', 'provider'):
                continue
            for el in e.iter():
                for attr in [a for a in el.attrib if a.startswith(TOOLS)]:
                    del el.attrib[attr]
            key = (e.tag, e.get(ANDROID + 'name'))
            if key in have:
                names = {c.get(ANDROID + 'name') for c in have[key]}
                have[key].extend(c for c in e if c.get(ANDROID + 'name') not in names)
            else:
                (root if e.tag == 'uses-permission' else application).append(e)
                have[key] = e
    tree.write(out, encoding='utf-8', xml_declaration=True)


def main():
    aars = read_list('aars.txt')
    test_aars = [a for a in read_list('aars-test.txt') if a not in aars]
    explode(aars, os.path.join(target, 'classes'), 'aar-classes.txt')
    explode(test_aars, os.path.join(target, 'test-classes'), 'aar-test-classes.txt')

    work = os.path.join(target, 'res')
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(work)
    zips, lib_packages, lib_manifests = [], [], []
    for i, aar in enumerate(aars):
        d = os.path.join(work, 'aar%02d' % i)
        with zipfile.ZipFile(aar) as z:
            z.extractall(d, [n for n in z.namelist() if n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml')])
        manifest = os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
            lib_manifests.append(manifest)
            if os.path.exists(os.path.join(d, 'R.txt')):
                lib_packages.append((pkg, os.path.join(d, 'R.txt')))
        if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
            out = os.path.join(work, 'aar%02d.zip' % i)
            run([aapt2, 'compile', '--dir', os.path.join(d, 'res'), '-o', out])
            zips.append(out)
    app_res = os.path.join(base, 'src/main/res')
    if os.path.isdir(app_res):
        out = os.path.join(work, 'app.zip')
        run([aapt2, 'compile', '--dir', app_res, '-o', out])
        zips.append(out)

    ids = stable_ids()
    with open(os.path.join(work, 'ids.txt'), 'w') as f:
        for key, value in sorted(ids.items(), key=lambda kv: kv[1]):
            kind, name = key.split('/')
            f.write('%s:%s/%s = 0x%08x\n' % (app_package, kind, res_name(kind, name), value))
    merged = os.path.join(target, 'AndroidManifest.xml')
    merge_manifests(os.path.join(base, 'src/main/AndroidManifest.xml'), lib_manifests, merged)
    symbols = os.path.join(work, 'R.txt')
    apk = os.path.join(target, 'resources.ap_')
    cmd = [aapt2, 'link', '-o', apk, '-I', framework, '--manifest', merged,
           '--stable-ids', os.path.join(work, 'ids.txt'), '--auto-add-overlay', '--output-text-symbols', symbols,
           '--min-sdk-version', '21', '--target-sdk-version', '34']
    for z in zips:
        cmd += ['-R', z]
    r = run(cmd)
    if r.stderr.strip():
        sys.stderr.write(r.stderr)

    linked = {}
    for line in open(symbols):
        parts = line.split(' ', 3)
        if parts[0] == 'int':
            linked['%s/%s' % (parts[1], parts[2])] = int(parts[3].strip(), 16)
    wrong = [k for k, v in ids.items() if k in linked and linked[k] != v]
    missing = [k for k in ids if k not in linked]
    if wrong:
        sys.stderr.write('ids that came out different from the given R: %s\n' % ', '.join(sorted(wrong)))
        sys.exit(1)
    if missing:
        print('android.py: %d given ids have no resource yet: %s' % (len(missing), ', '.join(sorted(missing)[:20])))

    # R classes of the library packages
    styleables = {}
    for line in open(symbols):
        parts = line.strip().split(' ', 3)
        if parts[0] == 'int[]':
            styleables[parts[2]] = parts[3]
        elif parts[1] == 'styleable':
            styleables[parts[2]] = parts[3]
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    done = set()
    for pkg, rtxt in lib_packages:
        if pkg in done or pkg in ('com.zendevo.commain', 'com.zendevo.architecture'):
            continue
        done.add(pkg)
        classes = {}
        for line in open(rtxt):
            parts = line.strip().split(' ', 3)
            if len(parts) < 4:
                continue
            jtype, kind, name = parts[0], parts[1], parts[2]
            if kind == 'styleable':
                value = styleables.get(name)
                if value is None:
                    continue
                decl = 'public static final %s %s = %s;' % (jtype, name, value if jtype == 'int' else value)
            else:
                value = linked.get('%s/%s' % (kind, name))
                if value is None:
                    continue
                decl = 'public static final int %s = 0x%08x;' % (name, value)
            classes.setdefault(kind, []).append(decl)
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as f:
            f.write('package %s;\n\npublic final class R {\n' % pkg)
            for kind, decls in classes.items():
                f.write('  public static final class %s {\n    %s\n  }\n' % (kind, '\n    '.join(decls)))
            f.write('}\n')

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (merged, apk, app_package))


if __name__ == '__main__':
    main()
