-- The hymn database that FenrovioAssetHelper copies from assets/databases/dbhinario2.db.
-- scripts/prepare-android.sh builds it with sqlite3 at every build. The hymns below were written
-- for this project; every other number from 1 to 500, C-1 to C-100 and S-1 to S-105 gets a
-- placeholder row (and a Spanish one), so that stepping through the hymns never meets a gap.
PRAGMA user_version = 35;

CREATE TABLE category (_id INTEGER PRIMARY KEY, name TEXT NOT NULL);
CREATE TABLE subcategory (_id INTEGER PRIMARY KEY, category_id INTEGER NOT NULL, name TEXT NOT NULL);
CREATE TABLE detail (_id INTEGER PRIMARY KEY, songwriter TEXT, composer TEXT, meter TEXT, tone TEXT, beat TEXT);
CREATE TABLE hymn_pt (_id INTEGER PRIMARY KEY, number TEXT NOT NULL UNIQUE, lyric TEXT NOT NULL,
    detail_id INTEGER, subcategory_id INTEGER, category_id INTEGER, first_line TEXT,
    english_id INTEGER DEFAULT 0, spanish_id INTEGER DEFAULT 0, korean_id INTEGER DEFAULT 0);
CREATE TABLE hymn_es (_id INTEGER PRIMARY KEY, number TEXT NOT NULL, lyric TEXT NOT NULL);
CREATE TABLE hymn_en (_id INTEGER PRIMARY KEY, number TEXT NOT NULL, lyric TEXT NOT NULL, is_visible INTEGER DEFAULT 1);
CREATE TABLE hymn_kr (_id INTEGER PRIMARY KEY, number TEXT NOT NULL, lyric TEXT NOT NULL);
CREATE TABLE hymn_new (_id INTEGER PRIMARY KEY, title_pt TEXT, title_es TEXT, lyrics_pt TEXT, lyrics_es TEXT);
CREATE TABLE words (hymn_id INTEGER NOT NULL, word TEXT NOT NULL);
CREATE INDEX words_word ON words (word);

INSERT INTO category VALUES
(1, 'Adoração'),
(2, 'Vida cristã'),
(3, 'Cânticos'),
(4, 'Suplemento');

INSERT INTO subcategory VALUES
(1, 1, 'Louvor a Deus'),
(2, 1, 'Comunhão'),
(3, 2, 'Fé e confiança'),
(4, 2, 'Esperança'),
(5, 3, 'Cânticos de alegria'),
(6, 4, 'Hinos suplementares');

-- detail: _id, songwriter, composer, meter, tone, beat ("Desconhecido" stays out of the authors index)
INSERT INTO detail VALUES
(1, 'Ana Ribeiro', 'Carlos Mendes', '8.7.8.7', 'Sol maior', '4/4'),
(2, 'João Batista Lima', 'Maria Souza', 'L.M.', 'Ré maior', '3/4'),
(3, 'Desconhecido', 'Desconhecido', '', '', ''),
(4, 'Ana Ribeiro', 'Pedro Alves', '10.10.10.10', 'Fá maior', '4/4'),
(5, 'Marta Nogueira', 'Carlos Mendes', '8.8.8.8', 'Mi bemol maior', '6/8'),
(6, 'Paulo Duarte', 'Paulo Duarte', 'Irregular', 'Dó maior', '2/4'),
(7, 'Lúcia Prado', 'Rafael Costa', '7.6.7.6', 'Lá maior', '4/4');

-- hymn_pt: _id, number, lyric, detail_id, subcategory_id, category_id, first_line, english_id, spanish_id, korean_id
INSERT INTO hymn_pt VALUES
(1, '1', 'Louvai ao Senhor, ó terra inteira,<br/>
cantai com alegria ao nosso Deus;<br/>
sua luz nos guia pela estrada,<br/>
seu amor se estende sobre os céus.<br/>
', 1, 1, 1,
    'Louvai ao Senhor, ó terra inteira', 1, 1, 1),
(2, '2', 'Manhã de paz desperta o coração,<br/>
a graça vem em nova canção;<br/>
caminharemos firmes na oração,<br/>
guardados sempre em tua mão.<br/>
', 2, 1, 1,
    'Manhã de paz desperta o coração', 2, 2, 0),
(3, '3', 'Rocha eterna, abrigo seguro,<br/>
em ti descansa o peregrino;<br/>
no vale escuro és meu farol,<br/>
teu nome é doce e divino.<br/>
', 3, 1, 1,
    'Rocha eterna, abrigo seguro', 0, 3, 3),
(4, '4', 'Quão grande é a graça do Senhor,<br/>
que alcança o perdido pecador;<br/>
um cântico novo entoarei,<br/>
ao Cristo, meu Rei e Salvador.<br/>
', 4, 1, 1,
    'Quão grande é a graça do Senhor', 0, 4, 0),
(5, '5', 'Vem, ó Espírito, soprar,<br/>
a chama viva reacender;<br/>
que o povo possa te adorar<br/>
e no teu fogo permanecer.<br/>
', 2, 1, 1,
    'Vem, ó Espírito, soprar', 0, 5, 0),
(12, '12', 'Firme estou sobre a promessa,<br/>
nada pode me abalar;<br/>
quando a noite é mais espessa,<br/>
tua voz me faz cantar.<br/>
', 5, 1, 1,
    'Firme estou sobre a promessa', 0, 12, 0),
(500, '500', 'Ao findar a jornada terrena,<br/>
cantaremos no lar celestial;<br/>
a esperança é luz serena,<br/>
e o amor é canção sem final.<br/>
', 4, 4, 2,
    'Ao findar a jornada terrena', 0, 500, 0),
(501, 'C-1', 'Alegres vamos celebrar,<br/>
a graça que nos fez cantar;<br/>
batei as palmas, povo meu,<br/>
louvai ao Rei que nos valeu.<br/>
', 6, 5, 3,
    'Alegres vamos celebrar', 0, 501, 0),
(505, 'C-5', 'Pequenas mãos a trabalhar,<br/>
pequenos pés a caminhar;<br/>
com alegria a servir,<br/>
o meu Jesus eu vou seguir.<br/>
', 6, 5, 3,
    'Pequenas mãos a trabalhar', 0, 505, 0),
(600, 'C-100', 'Glória, glória, aleluia,<br/>
a Jesus o nosso amor;<br/>
glória, glória, aleluia,<br/>
para sempre ao Senhor.<br/>
', 5, 5, 3,
    'Glória, glória, aleluia', 0, 600, 0),
(601, 'S-1', 'Sobre as águas mansas,<br/>
o Pastor me conduz;<br/>
renovam-se as forças<br/>
ao brilhar sua luz.<br/>
', 7, 6, 4,
    'Sobre as águas mansas', 0, 601, 0),
(705, 'S-105', 'Bendito seja o Deus fiel,<br/>
que guarda o seu Israel;<br/>
de geração em geração,<br/>
seu nome é nossa canção.<br/>
', 7, 6, 4,
    'Bendito seja o Deus fiel', 0, 705, 0);

INSERT INTO hymn_es (number, lyric) VALUES
('1', 'Alabad al Señor, oh tierra entera,<br/>
cantad con alegría a nuestro Dios;<br/>
su luz nos guía por el camino,<br/>
su amor se extiende sobre los cielos.<br/>
'),
('2', 'Mañana de paz despierta el corazón,<br/>
la gracia viene en nueva canción;<br/>
caminaremos firmes en oración,<br/>
guardados siempre en tu mano.<br/>
'),
('3', 'Roca eterna, abrigo seguro,<br/>
en ti descansa el peregrino;<br/>
en el valle oscuro eres mi faro,<br/>
tu nombre es dulce y divino.<br/>
'),
('4', 'Cuán grande es la gracia del Señor,<br/>
que alcanza al perdido pecador;<br/>
un cántico nuevo entonaré,<br/>
a Cristo, mi Rey y Salvador.<br/>
'),
('5', 'Ven, oh Espíritu, a soplar,<br/>
la llama viva a reencender;<br/>
que el pueblo te pueda adorar<br/>
y en tu fuego permanecer.<br/>
'),
('12', 'Firme estoy sobre la promesa,<br/>
nada me puede conmover;<br/>
cuando la noche es más espesa,<br/>
tu voz me hace cantar.<br/>
'),
('500', 'Al terminar la jornada terrena,<br/>
cantaremos en el hogar celestial;<br/>
la esperanza es luz serena,<br/>
y el amor es canción sin final.<br/>
'),
('C-1', 'Alegres vamos a celebrar,<br/>
la gracia que nos hizo cantar;<br/>
batid las palmas, pueblo mío,<br/>
alabad al Rey que nos salvó.<br/>
'),
('C-5', 'Pequeñas manos a trabajar,<br/>
pequeños pies a caminar;<br/>
con alegría a servir,<br/>
a mi Jesús voy a seguir.<br/>
'),
('C-100', 'Gloria, gloria, aleluya,<br/>
a Jesús nuestro amor;<br/>
gloria, gloria, aleluya,<br/>
para siempre al Señor.<br/>
'),
('S-1', 'Sobre las aguas mansas,<br/>
el Pastor me conduce;<br/>
se renuevan las fuerzas<br/>
al brillar su luz.<br/>
'),
('S-105', 'Bendito sea el Dios fiel,<br/>
que guarda a su Israel;<br/>
de generación en generación,<br/>
su nombre es nuestra canción.<br/>
');

INSERT INTO hymn_en (number, lyric, is_visible) VALUES
('1', 'Praise the Lord, O all the earth together,<br/>
sing with gladness to our God above;<br/>
his light leads us on the road forever,<br/>
over heaven spreads his boundless love.<br/>
', 1),
('2', 'A morning of peace awakes the heart,<br/>
and grace comes down in a song anew;<br/>
we walk in prayer and never part,<br/>
kept in your hand, faithful and true.<br/>
', 1);

INSERT INTO hymn_kr (number, lyric) VALUES
('1', '온 땅이여 주님을 찬양하라,<br/>
기쁨으로 우리 하나님께 노래하라;<br/>
그의 빛이 길을 인도하고,<br/>
그의 사랑 하늘 위에 넘치네.<br/>
'),
('3', '영원한 반석 안전한 피난처,<br/>
나그네가 주 안에서 쉬네;<br/>
어두운 골짜기 나의 등대,<br/>
주의 이름 달고 거룩하네.<br/>
');

-- The search index: each word of a hymn's Portuguese lyric, without accents, in lower case
INSERT INTO words (hymn_id, word) VALUES
(1, 'louvai'), (1, 'ao'), (1, 'senhor'), (1, 'o'), (1, 'terra'), (1, 'inteira'), (1, 'cantai'),
(1, 'com'), (1, 'alegria'), (1, 'nosso'), (1, 'deus'), (1, 'sua'), (1, 'luz'), (1, 'nos'),
(1, 'guia'), (1, 'pela'), (1, 'estrada'), (1, 'seu'), (1, 'amor'), (1, 'se'), (1, 'estende'),
(1, 'sobre'), (1, 'os'), (1, 'ceus'),
(2, 'manha'), (2, 'de'), (2, 'paz'), (2, 'desperta'), (2, 'o'), (2, 'coracao'), (2, 'a'),
(2, 'graca'), (2, 'vem'), (2, 'em'), (2, 'nova'), (2, 'cancao'), (2, 'caminharemos'), (2, 'firmes'),
(2, 'na'), (2, 'oracao'), (2, 'guardados'), (2, 'sempre'), (2, 'tua'), (2, 'mao'),
(3, 'rocha'), (3, 'eterna'), (3, 'abrigo'), (3, 'seguro'), (3, 'em'), (3, 'ti'), (3, 'descansa'),
(3, 'o'), (3, 'peregrino'), (3, 'no'), (3, 'vale'), (3, 'escuro'), (3, 'es'), (3, 'meu'),
(3, 'farol'), (3, 'teu'), (3, 'nome'), (3, 'e'), (3, 'doce'), (3, 'divino'),
(4, 'quao'), (4, 'grande'), (4, 'e'), (4, 'a'), (4, 'graca'), (4, 'do'), (4, 'senhor'), (4, 'que'),
(4, 'alcanca'), (4, 'o'), (4, 'perdido'), (4, 'pecador'), (4, 'um'), (4, 'cantico'), (4, 'novo'),
(4, 'entoarei'), (4, 'ao'), (4, 'cristo'), (4, 'meu'), (4, 'rei'), (4, 'salvador'),
(5, 'vem'), (5, 'o'), (5, 'espirito'), (5, 'soprar'), (5, 'a'), (5, 'chama'), (5, 'viva'),
(5, 'reacender'), (5, 'que'), (5, 'povo'), (5, 'possa'), (5, 'te'), (5, 'adorar'), (5, 'e'),
(5, 'no'), (5, 'teu'), (5, 'fogo'), (5, 'permanecer'),
(12, 'firme'), (12, 'estou'), (12, 'sobre'), (12, 'a'), (12, 'promessa'), (12, 'nada'), (12, 'pode'),
(12, 'me'), (12, 'abalar'), (12, 'quando'), (12, 'noite'), (12, 'e'), (12, 'mais'), (12, 'espessa'),
(12, 'tua'), (12, 'voz'), (12, 'faz'), (12, 'cantar'),
(500, 'ao'), (500, 'findar'), (500, 'a'), (500, 'jornada'), (500, 'terrena'), (500, 'cantaremos'),
(500, 'no'), (500, 'lar'), (500, 'celestial'), (500, 'esperanca'), (500, 'e'), (500, 'luz'),
(500, 'serena'), (500, 'o'), (500, 'amor'), (500, 'cancao'), (500, 'sem'), (500, 'final'),
(501, 'alegres'), (501, 'vamos'), (501, 'celebrar'), (501, 'a'), (501, 'graca'), (501, 'que'),
(501, 'nos'), (501, 'fez'), (501, 'cantar'), (501, 'batei'), (501, 'as'), (501, 'palmas'),
(501, 'povo'), (501, 'meu'), (501, 'louvai'), (501, 'ao'), (501, 'rei'), (501, 'valeu'),
(505, 'pequenas'), (505, 'maos'), (505, 'a'), (505, 'trabalhar'), (505, 'pequenos'), (505, 'pes'),
(505, 'caminhar'), (505, 'com'), (505, 'alegria'), (505, 'servir'), (505, 'o'), (505, 'meu'),
(505, 'jesus'), (505, 'eu'), (505, 'vou'), (505, 'seguir'),
(600, 'gloria'), (600, 'aleluia'), (600, 'a'), (600, 'jesus'), (600, 'o'), (600, 'nosso'),
(600, 'amor'), (600, 'para'), (600, 'sempre'), (600, 'ao'), (600, 'senhor'),
(601, 'sobre'), (601, 'as'), (601, 'aguas'), (601, 'mansas'), (601, 'o'), (601, 'pastor'),
(601, 'me'), (601, 'conduz'), (601, 'renovam'), (601, 'se'), (601, 'forcas'), (601, 'ao'),
(601, 'brilhar'), (601, 'sua'), (601, 'luz'),
(705, 'bendito'), (705, 'seja'), (705, 'o'), (705, 'deus'), (705, 'fiel'), (705, 'que'),
(705, 'guarda'), (705, 'seu'), (705, 'israel'), (705, 'de'), (705, 'geracao'), (705, 'em'),
(705, 'nome'), (705, 'e'), (705, 'nossa'), (705, 'cancao');

-- Placeholders for the other numbers: _id 1-500 for 1-500, 501-600 for C-1 to C-100, 601-705 for S-1 to S-105
WITH RECURSIVE seq(n) AS (SELECT 1 UNION ALL SELECT n + 1 FROM seq WHERE n < 705),
numbered(id, number) AS (
    SELECT n, CASE WHEN n <= 500 THEN CAST(n AS TEXT)
                   WHEN n <= 600 THEN 'C-' || (n - 500)
                   ELSE 'S-' || (n - 600) END FROM seq)
INSERT OR IGNORE INTO hymn_pt
SELECT id, number, 'Hino ' || number || '<br/>
(letra não incluída)<br/>
', 3,
    CASE WHEN id <= 100 THEN 1 WHEN id <= 250 THEN 2 WHEN id <= 400 THEN 3 WHEN id <= 500 THEN 4
         WHEN id <= 600 THEN 5 ELSE 6 END,
    CASE WHEN id <= 250 THEN 1 WHEN id <= 500 THEN 2 WHEN id <= 600 THEN 3 ELSE 4 END,
    'Hino ' || number, 0, 0, 0
FROM numbered;

-- The hymn screen offers Spanish for every hymn
INSERT INTO hymn_es (number, lyric)
SELECT number, 'Himno ' || number || '<br/>
(letra no incluida)<br/>
' FROM hymn_pt WHERE number NOT IN (SELECT number FROM hymn_es);

INSERT INTO hymn_new (title_pt, title_es, lyrics_pt, lyrics_es) VALUES
('Caminho de luz', 'Camino de luz', 'Há um caminho de luz,<br/>
que leva a Jesus.<br/>
', 'Hay un camino de luz,<br/>
que lleva a Jesús.<br/>
'),
('Aurora da esperança', NULL, 'Rompe a aurora da esperança,<br/>
e o céu se veste de cor.<br/>
', NULL),
('Bendito o Pastor', 'Bendito el Pastor', 'Bendito o Pastor que me guia,<br/>
por verdes pastos de paz.<br/>
', 'Bendito el Pastor que me guía,<br/>
por verdes pastos de paz.<br/>
'),
('Canção do peregrino', NULL, 'Sou peregrino a caminhar,<br/>
rumo ao eterno lar.<br/>
', NULL);

-- The app splits lyrics on "<br/>" followed by CR LF
UPDATE hymn_pt SET lyric = replace(lyric, char(10), char(13, 10));
UPDATE hymn_es SET lyric = replace(lyric, char(10), char(13, 10));
UPDATE hymn_en SET lyric = replace(lyric, char(10), char(13, 10));
UPDATE hymn_kr SET lyric = replace(lyric, char(10), char(13, 10));
UPDATE hymn_new SET lyrics_pt = replace(lyrics_pt, char(10), char(13, 10)),
    lyrics_es = replace(lyrics_es, char(10), char(13, 10));
