#!/usr/bin/env python3
"""Build step between Maven's dependency copy and the compilers (what the Android Gradle plugin
would do): unpacks the AARs' classes, stages their res/ for Debian's aapt 10 and the framework it
links against (API 29), links the app's res with them, writes the R classes, stages the sources
that are in the build, and writes Robolectric's test_config.properties.

usage: resources.py TARGET_DIR ANDROID_ALL_JAR listed|full [SERVER_BASE_URL]
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1])
ANDROID_ALL = sys.argv[2]
MODE = sys.argv[3]
SERVER = sys.argv[4] if len(sys.argv) > 4 else ''
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'dk.calderex.sengrosapp'
# Packages whose code reads the app's resources under their own name.
EXTRA_PACKAGES = ['dk.garrivel.corelib']
# Stale copies of generated R classes in the tree; the build writes its own.
NEVER_STAGED = {'androidx/cardview/R.java', 'androidx/coordinatorlayout/R.java'}
# With a server URL given, these strings point the app at the stand-in of stubs/server.
STAND_IN_STRINGS = {'PARSE_SERVER': '{base}parse/', 'PARSE_APP_ID': 'sengros-local', 'PARSE_CLIENT_KEY': 'sengros-client'}


def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()


def write(p, s):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, 'w', encoding='utf-8') as f:
        f.write(s)


def unzip(zf, dest, names=None):
    for info in zf.infolist():
        if info.is_dir() or (names and not names(info.filename)):
            continue
        out = os.path.join(dest, info.filename)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with zf.open(info) as src, open(out, 'wb') as dst:
            shutil.copyfileobj(src, dst)


def unpack_classes(jar_bytes_or_path, dest):
    with zipfile.ZipFile(jar_bytes_or_path) as jar:
        unzip(jar, dest, lambda n: not n.startswith('META-INF/') or n.startswith('META-INF/services/')
              or n.endswith('.kotlin_module'))


def unpack_aars():
    """Every AAR into target/aars/NAME; its classes into target/classes (test-only AARs into
    target/test-classes)."""
    aars = {}
    main = set(os.listdir(os.path.join(T, 'aar'))) if os.path.isdir(os.path.join(T, 'aar')) else set()
    every = set(os.listdir(os.path.join(T, 'aar-all'))) if os.path.isdir(os.path.join(T, 'aar-all')) else set()
    for name in sorted(main | every):
        src = os.path.join(T, 'aar' if name in main else 'aar-all', name)
        d = os.path.join(T, 'aars', name[:-4])
        classes = os.path.join(T, 'classes' if name in main else 'test-classes')
        if not os.path.isdir(d):
            with zipfile.ZipFile(src) as z:
                unzip(z, d)
        libs = os.path.join(d, 'libs')
        for jar in ['classes.jar'] + ['libs/' + j for j in (sorted(os.listdir(libs)) if os.path.isdir(libs) else [])]:
            if os.path.isfile(os.path.join(d, jar)):
                unpack_classes(os.path.join(d, jar), classes)
        if name in main:
            aars[name[:-4]] = d
    return aars


def framework_attrs():
    """Names of android: attributes that Debian's framework-res (API 29) knows."""
    cache = os.path.join(T, 'framework-attrs.txt')
    if not os.path.isfile(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        write(cache, '\n'.join(sorted(set(re.findall(r'android:attr/(\w+):', out)))))
    return set(read(cache).split())


def platform_attr_ids():
    """android.R.attr of the platform the app runs on (android-all), for styleables that name
    attributes newer than the framework aapt links against."""
    cache = os.path.join(T, 'platform-attr-ids.txt')
    if not os.path.isfile(cache):
        out = subprocess.run(['javap', '-constants', '-cp', ANDROID_ALL, 'android.R$attr'],
                             capture_output=True, text=True).stdout
        write(cache, '\n'.join('%s %s' % m for m in re.findall(r'int (\w+) = (-?\d+);', out)))
    return {k: int(v) for k, v in (l.split() for l in read(cache).splitlines())}


VERSIONED = re.compile(r'-v(\d+)(-|$)')


def stage_aar_res(aars):
    """Copies each AAR's res/ with the rewrites aapt 10 and API 29 need."""
    known = framework_attrs()
    macros = {}
    for d in aars.values():
        for f in glob_values(os.path.join(d, 'res')):
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', read(f)):
                macros[name] = value.strip()

    def unknown_android(m):
        return m.group(1) not in known

    dirs = []
    for name, d in aars.items():
        res = os.path.join(d, 'res')
        if not os.path.isdir(res):
            continue
        out = os.path.join(T, 'aar-res', name)
        shutil.rmtree(out, ignore_errors=True)
        for sub in sorted(os.listdir(res)):
            v = VERSIONED.search(sub)
            if v and int(v.group(1)) > 29:
                continue
            for fname in os.listdir(os.path.join(res, sub)):
                src = os.path.join(res, sub, fname)
                dst = os.path.join(out, sub, fname)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if not fname.endswith('.xml'):
                    shutil.copyfile(src, dst)
                    continue
                s = read(src)
                s = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], s)
                if sub.startswith('values'):
                    s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
                    s = re.sub(r'<id\b', '<item type="id"', s).replace('</id>', '</item>')
                    s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                               r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
                    s = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), s)
                    s = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                               lambda m: '' if unknown_android(m) else m.group(0), s)
                    s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                               lambda m: '' if unknown_android(m) else m.group(0), s)
                else:
                    s = s.replace('"@id/', '"@+id/')
                    s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown_android(m) else m.group(0), s)
                write(dst, s)
        dirs.append(out)
    # Dependents before their dependencies: material's styles win over appcompat's.
    dirs.sort(key=lambda p: (0 if '/material-' in p else 1, p))
    return dirs


def glob_values(res):
    if not os.path.isdir(res):
        return []
    return [os.path.join(res, s, f) for s in os.listdir(res) if s.startswith('values')
            for f in os.listdir(os.path.join(res, s)) if f.endswith('.xml')]


def stage_app_res():
    """The app's res/; res/navigation is unknown to aapt 10 and goes in as xml/."""
    out = os.path.join(T, 'app-res')
    shutil.rmtree(out, ignore_errors=True)
    src = os.path.join(BASE, 'src', 'main', 'res')
    if os.path.isdir(src):
        for sub in os.listdir(src):
            dst_sub = sub.replace('navigation', 'xml', 1) if sub.startswith('navigation') else sub
            for fname in os.listdir(os.path.join(src, sub)):
                s_path = os.path.join(src, sub, fname)
                d_path = os.path.join(out, dst_sub, fname)
                os.makedirs(os.path.dirname(d_path), exist_ok=True)
                if fname.endswith('.xml'):
                    write(d_path, read(s_path).replace('@navigation/', '@xml/'))
                else:
                    shutil.copyfile(s_path, d_path)
    if SERVER:
        base = SERVER if SERVER.endswith('/') else SERVER + '/'
        items = ''.join('    <string name="%s" translatable="false">%s</string>\n' % (k, v.format(base=base))
                        for k, v in STAND_IN_STRINGS.items())
        write(os.path.join(T, 'settings-res', 'values', 'settings.xml'),
              '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s</resources>\n' % items)
        return [os.path.join(T, 'settings-res'), out]
    return [out]


def link(app_dirs, aar_res_dirs, aars):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    assets = os.path.join(T, 'assets')
    shutil.rmtree(assets, ignore_errors=True)
    for d in list(aars.values()) + [os.path.join(BASE, 'src', 'main')]:
        if os.path.isdir(os.path.join(d, 'assets')):
            shutil.copytree(os.path.join(d, 'assets'), assets, dirs_exist_ok=True)
    os.makedirs(assets, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-J', gen, '--output-text-symbols', T, '-F', os.path.join(T, 'resources.ap_'), '-A', assets,
           '--extra-packages', ':'.join(EXTRA_PACKAGES)]
    for d in app_dirs + aar_res_dirs:
        cmd += ['-S', d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit('aapt failed')
    return gen


def parse_rtxt(path):
    entries = []
    for line in read(path).splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            entries.append(parts)
    return entries


def library_r(gen, aars):
    """R for each library package, from its R.txt, with the ids of the app's table."""
    app = {}
    for kind, typ, name, value in parse_rtxt(os.path.join(T, 'R.txt')):
        if kind == 'int':
            app[(typ, name)] = int(value, 0)
    platform = None
    done = {APP_PACKAGE} | set(EXTRA_PACKAGES)
    for name, d in aars.items():
        rtxt, manifest = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
        if not os.path.isfile(rtxt) or not os.path.isfile(manifest):
            continue
        package = re.search(r'package="([^"]+)"', read(manifest)).group(1)
        entries = parse_rtxt(rtxt)
        if package in done or not entries:
            continue
        done.add(package)
        classes = {}
        styleable = None
        attrs = {}
        for kind, typ, rname, value in entries:
            if typ == 'styleable':
                if kind == 'int[]':
                    styleable = rname
                    attrs[styleable] = []
                elif styleable and rname.startswith(styleable + '_'):
                    attrs[styleable].append(rname[len(styleable) + 1:])
                continue
            classes.setdefault(typ, []).append('public static int %s = 0x%08x;' % (rname, app.get((typ, rname), 0)))
        for sname, names in attrs.items():
            pairs = []
            for a in names:
                if a.startswith('android_'):
                    if platform is None:
                        platform = platform_attr_ids()
                    ident = platform.get(a[8:], 0)
                else:
                    ident = app.get(('attr', a), 0)
                pairs.append((ident & 0xffffffff, a))
            pairs.sort()
            lines = classes.setdefault('styleable', [])
            lines.append('public static int[] %s = { %s };' % (sname, ', '.join('0x%08x' % i for i, _ in pairs)))
            lines += ['public static int %s_%s = %d;' % (sname, a, i) for i, (_, a) in enumerate(pairs)]
        body = ''.join('  public static final class %s {\n%s  }\n' % (t, ''.join('    %s\n' % l for l in ls))
                       for t, ls in sorted(classes.items()))
        write(os.path.join(gen, *package.split('.'), 'R.java'),
              '/* Written by tools/resources.py from the library\'s R.txt. */\npackage %s;\n\npublic final class R {\n%s}\n'
              % (package, body))


def stage_sources():
    """src/main/java into target/staged-src, less the files not yet in the build ("listed")."""
    out = os.path.join(T, 'staged-src')
    shutil.rmtree(out, ignore_errors=True)
    src = os.path.join(BASE, 'src', 'main', 'java')
    skip = set(NEVER_STAGED)
    if MODE != 'full':
        listed = os.path.join(BASE, 'tools', 'not-yet-built.txt')
        skip |= {l.strip() for l in read(listed).splitlines() if l.strip() and not l.startswith('#')}
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel in skip:
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if SERVER and rel == 'dk/calderex/sengrosapp/BuildConfig.java':
                s = re.sub(r'(API_URL = )"[^"]*"', lambda m: m.group(1) + '"%s"' % SERVER, read(os.path.join(root, f)))
                write(dst, s)
            else:
                shutil.copyfile(os.path.join(root, f), dst)


def test_config():
    write(os.path.join(T, 'test-classes', 'com', 'android', 'tools', 'test_config.properties'),
          'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
          % (os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml'), os.path.join(T, 'resources.ap_'), APP_PACKAGE))


if __name__ == '__main__':
    aars = unpack_aars()
    aar_res = stage_aar_res(aars)
    gen = link(stage_app_res(), aar_res, aars)
    library_r(gen, aars)
    stage_sources()
    test_config()
